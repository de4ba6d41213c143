package app.authentication

import com.dralavo.tdf.presentation.authentication.AuthenticationFragment

suspend fun AuthenticationFragment.performLogOut() {
    val binding = this.binding!!
    binding.setLoading(true)

    viewModel.logUserOutUseCase.execute()

    // If execute throws, loading stays shown and nothing is popped.
    binding.setLoading(false)
    popBackStackWithResult(result = true)
}
