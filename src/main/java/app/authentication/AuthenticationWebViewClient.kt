/*
 * Steers WebView navigation during sign-in: http(s) links load normally, and every other scheme is
 * blocked. When the repository recognises a blocked URL as the redirect, a coroutine on the
 * fragment's view lifecycle shows loading, finalises authentication, toasts any Failure, then pops
 * back.
 */
package app.authentication

import android.widget.Toast
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.image.HttpKt
import app.result.Failure
import com.dralavo.tdf.presentation.authentication.AuthenticationFragment
import com.unipublic.vuelta.R
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ui.binding.AuthenticationBindingBase

class AuthenticationWebViewClient(
    private val fragment: AuthenticationFragment,
    private val binding: AuthenticationBindingBase
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return if (request?.url?.let { HttpKt.isHttpUri(it) } == true) {
            false // http(s) pages are loaded by the WebView itself
        } else {
            val url = request?.url?.toString()
            // A null request gives a null url here, and only a URL the repository accepts as the
            // redirect starts finalisation.
            if (fragment.viewModel.finaliseUserAuthenticationUseCase.userInformationRepository
                    .isRedirectUrl(url)
            ) {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    binding.setLoading(true)

                    // The coroutine's continuation goes to the repository, and whatever value
                    // comes back is checked for Failure.
                    with(
                        suspendCoroutineUninterceptedOrReturn<Any?> { fragment.viewModel.finaliseUserAuthenticationUseCase.userInformationRepository
                            .finaliseUserAuthentication(url!!, it) }
                    ) {
                        if (this is Failure<*>) {
                            Toast.makeText(
                                fragment.requireContext(),
                                message ?: fragment.getString(R.string.menu_authentication_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    binding.setLoading(false)
                    // Runs after success and after a Failure alike, so the caller always gets
                    // true.
                    fragment.popBackStackWithResult(result = true)
                }

                // Runs right after the launch, before finalisation ends, so the page is replaced
                // by a blank one.
                binding.webView.loadUrl("about:blank")
            }

            true // other schemes are never loaded by the WebView
        }
    }
}
