/*
 * Shows a page named by navigation arguments inside an embedded WebView, or otherwise hands it to
 * openUriExternally and leaves the screen. Arguments are parsed lazily from the fragment's Bundle
 * through argsLazy and supply the URL, title, mode, override flag and bottom-navigation flag.
 * createContentView resolves the URL through the view model's locale repository. It then either
 * configures the WebView with a toolbar title and a client that keeps http links inside it, or
 * pops the navigation back stack. onContentReady reports the web view screen to the common view
 * model.
 */
package com.dralavo.tdf.presentation.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.navigation.NavController;

import app.onboarding.BaseFragment;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;
import java.util.Set;

import androidx.navigation.NavArgsLazy;

import app.image.HttpKt;

import kotlin.jvm.JvmClassMappingKt;

import app.model2.AppScreen;

import ui.FragmentWebviewBinding;

import app.domain.usecases.GlobalInformationUseCase;

import app.util.UiUtilsKt;

import webview.WebViewFragmentArgs;
import webview.WebViewViewModel;

public final class WebViewFragment extends BaseFragment {

    public WebViewViewModel viewModel;

    /**
     * Arguments are parsed from the Bundle that FragmentArgumentsProvider supplies when first
     * read, so reading them while the fragment has no arguments throws IllegalStateException.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(WebViewFragmentArgs.class), new FragmentArgumentsProvider(this));

    @Override
    public boolean shouldShowBottomNav() {
        // The same flag later enables the toolbar's end image, so both follow this argument.
        return getArgs().showBottomNav;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.unipublic.vuelta.R.layout.fragment_webview, container, false);
        // missingId is set to each view before it is looked up, so if a lookup returns null the
        // error thrown at the end names the first absent view.
        int missingId = com.unipublic.vuelta.R.id.web_view;
        WebView webView = (WebView) view.findViewById(com.unipublic.vuelta.R.id.web_view);
        if (webView != null) {
            missingId = com.unipublic.vuelta.R.id.web_view_toolbar;
            TdfToolbar webViewToolbar = (TdfToolbar) view.findViewById(com.unipublic.vuelta.R.id.web_view_toolbar);
            if (webViewToolbar != null) {
                LinearLayout root = (LinearLayout) view;
                FragmentWebviewBinding binding = new FragmentWebviewBinding(root, webView, webViewToolbar);

                // Reuses the stored view model for this key, or creates and stores a new one
                viewModel = new ViewModelProvider(this, getViewModelFactory()).get(WebViewViewModel.class);

                String url = getArgs().url;
                String title = null;
                Uri safeUri;
                if (url == null) {
                    safeUri = null;
                } else {
                    WebViewViewModel webViewViewModel = viewModel;
                    boolean applyOverrides = getArgs().applyOverrides;
                    GlobalInformationUseCase useCase = webViewViewModel.globalInformationUseCase;
                    // formatValue may rewrite the URL, with applyOverrides taken from the
                    // arguments; when it returns null the raw argument URL is parsed instead.
                    String resolvedUrl = useCase.localeRepository.formatValue(url, applyOverrides);
                    safeUri = Uri.parse(resolvedUrl != null ? resolvedUrl : url);
                }
                if (safeUri != null) {
                    // Only an http URI with a non-zero mode is shown in place; a null URL goes
                    // straight to the back-stack pop below, and any other URI is opened externally
                    // first.
                    if (HttpKt.isHttpUri(safeUri) && getArgs().mode != 0) {
                        setupToolbar((TdfToolbar) binding.toolbar);
                        TdfToolbar toolbar = (TdfToolbar) binding.toolbar;
                        String rawTitle = getArgs().title;
                        if (rawTitle != null) {
                            // Capitalizes the first character of the title
                            Locale locale = Locale.getDefault();
                            if (rawTitle.length() > 0) {
                                char first = rawTitle.charAt(0);
                                if (Character.isLowerCase(first)) {
                                    StringBuilder builder = new StringBuilder();
                                    char titleCase = Character.toTitleCase(first);
                                    // toTitleCase differs from toUpperCase only for a few digraph
                                    // letters, which get their title form; other letters use the
                                    // locale-aware uppercase, so "news" becomes "News". Empty or
                                    // already capitalised titles stay as they are, and a null
                                    // title is passed on as null.
                                    if (titleCase != Character.toUpperCase(first)) {
                                        builder.append(titleCase);
                                    } else {
                                        builder.append(rawTitle.substring(0, 1).toUpperCase(locale));
                                    }
                                    title = builder.append(rawTitle.substring(1)).toString();
                                } else {
                                    title = rawTitle;
                                }
                            } else {
                                title = rawTitle;
                            }
                        }
                        toolbar.setToolbarTitle(title);
                        ((TdfToolbar) binding.toolbar).endImage.setEnabled(shouldShowBottomNav());
                        // The loaded page gets JavaScript and DOM storage, and pinch zoom works
                        // without the on-screen zoom buttons.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setDisplayZoomControls(false);
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                // isHttp stays null when the request or its URL is null, which
                                // sends the request down the external branch.
                                Boolean isHttp;
                                Uri requestUrl;
                                if (request != null && (requestUrl = request.getUrl()) != null) {
                                    isHttp = HttpKt.isHttpUri(requestUrl);
                                } else {
                                    isHttp = null;
                                }
                                // Returning true tells the WebView this method took over the
                                // navigation; it becomes false only when an http URL cannot be
                                // resolved, letting the WebView load the original request itself.
                                boolean handled = true;
                                if (Boolean.TRUE.equals(isHttp)) {
                                    Uri uri = request.getUrl();
                                    if (uri != null) {
                                        String requestedUrl = uri.toString();
                                        if (requestedUrl != null) {
                                            GlobalInformationUseCase requestUseCase = viewModel.globalInformationUseCase;
                                            // Followed links are resolved with overrides off, then
                                            // loaded in the same WebView with the original request
                                            // headers.
                                            String resolvedUrl = requestUseCase.localeRepository.formatValue(requestedUrl, false);
                                            if (resolvedUrl != null) {
                                                ((WebView) binding.webView).loadUrl(resolvedUrl, request.getRequestHeaders());
                                                return handled;
                                            }
                                        }
                                    }
                                    handled = false;
                                } else {
                                    // A non-http link is handed to openUriExternally when a
                                    // context is still attached, and the fragment is popped in
                                    // either case.
                                    Context context = getContext();
                                    if (context != null) {
                                        UiUtilsKt.openUriExternally(context,
                                                request != null ? request.getUrl() : null);
                                    }
                                    NavHostFragment.findNavController(WebViewFragment.this).popBackStack();
                                }
                                return handled;
                            }
                        });

                        // Adds "hasCookies=false" unless the URL already carries that parameter
                        Set<String> queryParameterNames = safeUri.getQueryParameterNames();
                        boolean containsCookiesParam = false;
                        for (String element : queryParameterNames) {
                            if ("hasCookies".equals(element)) {
                                containsCookiesParam = true;
                                break;
                            }
                        }
                        // An existing hasCookies parameter is kept with whatever value it has;
                        // otherwise one is appended, so a query a=1 becomes a=1&hasCookies=false.
                        Uri safeUriWithCookies = !containsCookiesParam
                                ? safeUri.buildUpon().appendQueryParameter("hasCookies", "false").build()
                                : safeUri;
                        ((WebView) binding.webView).loadUrl(String.valueOf(safeUriWithCookies));
                        // Returning here skips the back-stack pop below, which runs for a null
                        // URL, mode 0 or a non-http URI.
                        return root;
                    }
                    Context context = getContext();
                    if (context != null) {
                        UiUtilsKt.openUriExternally(context, safeUri);
                    }
                }
                NavController findNavController = NavHostFragment.findNavController(this);
                findNavController.popBackStack();
                return root;
            }
        }
        // Reached only when web_view or web_view_toolbar is missing from the inflated layout; the
        // message gives the full resource name of the one not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onContentReady() {
        getCommonViewModel().setCurrentScreen(AppScreen.WEBVIEW);
    }

    public final WebViewFragmentArgs getArgs() {
        return (WebViewFragmentArgs) argsLazy.getValue();
    }

}
