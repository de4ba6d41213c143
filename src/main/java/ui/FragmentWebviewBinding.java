/*
 * Holds the web page screen's root, web view and toolbar as given by whoever constructs it. It
 * does no lookup of its own and takes whatever views it receives, including null.
 */
package ui;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of the web page screen (layout fragment_webview): the web view and the toolbar.
 * WebViewFragment finds the views and builds this holder.
 */
public final class FragmentWebviewBinding {
  private final LinearLayout rootView;

  public final WebView webView;
  public final TdfToolbar toolbar;

  public FragmentWebviewBinding(LinearLayout rootView, WebView webView, TdfToolbar toolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
