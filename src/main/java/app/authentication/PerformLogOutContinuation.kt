/*
 * Logs the user out with the loading state shown, then pops back with a true result, whatever the
 * logout returns.
 */
package app.authentication

import com.dralavo.tdf.presentation.authentication.AuthenticationFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun AuthenticationFragment.performLogOut() {
    val binding = this.binding!!
    binding.setLoading(true)

    suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.logUserOutUseCase.userInformationRepository.logout(it) }

    binding.setLoading(false)
    popBackStackWithResult(result = true)
}
