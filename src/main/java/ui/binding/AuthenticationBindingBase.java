/*
 * Base type for the sign-in screen binding. It holds the toolbar and web view that a subclass
 * passes in, together with the loading flag. Subclasses must implement setLoading; this class
 * never reads the flag itself.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of the sign-in screen (layout fragment_authentication): the toolbar and the web view.
 * AuthenticationBinding shows the progress views while loading is true.
 */
public abstract class AuthenticationBindingBase extends ViewDataBinding {
    public final TdfToolbar toolbar;
    public final WebView webView;

    public boolean loading;

    public AuthenticationBindingBase(Object bindingComponent, View root, int localFieldCount, TdfToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setLoading(boolean loading);
}
