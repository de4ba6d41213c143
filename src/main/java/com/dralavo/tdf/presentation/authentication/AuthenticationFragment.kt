/*
 * Hosts the sign-in or sign-out flow in a fragment whose view comes from data binding.
 * createContentView picks the mode from the current navigation destination. On sign-out it runs
 * performLogOut in the view lifecycle scope; on sign-in it configures the web view and hands page
 * events to AuthenticationWebViewClient, which receives the fragment and the binding.
 * popBackStackWithResult publishes the result and then pops the back stack.
 */
package com.dralavo.tdf.presentation.authentication

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.authentication.AuthenticationFragmentArgs
import app.authentication.AuthenticationViewModel
import app.authentication.AuthenticationWebViewClient
import app.authentication.performLogOut
import app.onboarding.BaseFragment
import com.unipublic.vuelta.R
import kotlinx.coroutines.launch
import ui.binding.AuthenticationBindingBase

/**
 * Sign-in in a web view (app://authentication): it opens the club sign-in page and finalises the
 * tdf://login?code= redirect. At app://logout (destination navigation_logout) it signs out instead.
 * Either way it closes with a true result under the request code and AUTHENTICATION_REQUEST_KEY.
 */
class AuthenticationFragment : BaseFragment() {

    lateinit var viewModel: AuthenticationViewModel

    /**
     * This is nullable so onDestroyView can drop the view tree while the fragment itself lives on.
     */
    var binding: AuthenticationBindingBase? = null

    private val args: AuthenticationFragmentArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AuthenticationBindingBase>(inflater, R.layout.fragment_authentication, container, false)
        this.binding = binding
        setupToolbar(binding.toolbar)
        viewModel = ViewModelProvider(this, viewModelFactory)[AuthenticationViewModel::class.java]
        if (findNavController().currentDestination?.id == R.id.navigation_logout) {
            viewLifecycleOwner.lifecycleScope.launch { performLogOut() }
        } else {
            // JavaScript and DOM storage are switched on before the client and URL are set, so the
            // first page load already has them.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = AuthenticationWebViewClient(this, binding)
            // If authenticationUrl is null, nothing loads and the web view stays empty.
            viewModel.authenticationUrl?.let { binding.webView.loadUrl(it) }
        }
        return binding.root
    }

    override fun shouldShowBottomNav(): Boolean = false

    fun popBackStackWithResult(result: Boolean) {
        val bundle = bundleOf(AUTHENTICATION_RESULT_KEY to result)
        // The request-code copy is skipped when no request code was passed, while the
        // AUTHENTICATION_REQUEST_KEY copy is sent every time. Both are set before popping, so
        // listeners on the previous screen receive them.
        args.requestCode?.let { setFragmentResult(it, bundle) }
        setFragmentResult(AUTHENTICATION_REQUEST_KEY, bundle)
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that neither it nor its web view is held once the
        // view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val AUTHENTICATION_REQUEST_KEY = "AUTHENTICATION_REQUEST_KEY"
        const val AUTHENTICATION_RESULT_KEY = "AUTHENTICATION_RESULT_KEY"
    }
}
