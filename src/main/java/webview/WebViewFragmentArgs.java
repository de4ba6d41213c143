/*
 * Moves the web view's arguments between a Bundle and typed fields. fromBundle and toBundle use
 * the same five keys, so a round trip gives back equal values. The field names differ from the
 * keys: mode is stored under inApp, showBottomNav under showNavigationView and applyOverrides
 * under isRestricted.
 */
package webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the in-app web view, read under the keys its senders use: url, title, inApp (0 opens
 * the link outside the app), showNavigationView and isRestricted (the url gets the session
 * parameters).
 */
public final class WebViewFragmentArgs implements NavArgs {

    public final String url;
    public final String title;
    public final int mode;
    public final boolean showBottomNav;
    public final boolean applyOverrides;

    public WebViewFragmentArgs(String url, String title, int mode, boolean showBottomNav, boolean applyOverrides) {
        this.url = url;
        this.title = title;
        this.mode = mode;
        this.showBottomNav = showBottomNav;
        this.applyOverrides = applyOverrides;
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that a bundle still in parcelled form is
        // unparcelled with this class's loader. A null bundle throws here.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // Missing keys fall back to defaults: url and title become null, inApp becomes 1 and both
        // flags become false. An empty bundle therefore gives mode 1, which differs from the value
        // 0 that opens the link outside the app.
        return new WebViewFragmentArgs(
                bundle.containsKey("url") ? bundle.getString("url") : null,
                bundle.containsKey("title") ? bundle.getString("title") : null,
                bundle.containsKey("inApp") ? bundle.getInt("inApp") : 1,
                bundle.containsKey("showNavigationView") && bundle.getBoolean("showNavigationView"),
                bundle.containsKey("isRestricted") && bundle.getBoolean("isRestricted"));
    }

    /**
     * Writes every key, including a null url or title, so fromBundle on the result finds all five
     * keys and never uses its defaults.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putInt("inApp", mode);
        bundle.putBoolean("showNavigationView", showBottomNav);
        bundle.putBoolean("isRestricted", applyOverrides);
        return bundle;
    }
}
