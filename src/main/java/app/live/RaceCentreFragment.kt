/*
 * A fragment that shows one web page: newInstance stores the URL in the fragment arguments, and
 * onCreateView builds a WebView and loads that URL into it.
 */
package app.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * One page of the Live pager: the race-centre web page of a stage.
 */
class RaceCentreFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps links opened inside this WebView instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        // Without a URL argument the WebView is returned blank, with no error shown.
        arguments?.getString(ARG_URL)?.let { webView.loadUrl(it) }
        return webView
    }

    companion object {
        const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String?): RaceCentreFragment =
            RaceCentreFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
