package app.onboarding;

import android.content.DialogInterface;

import app.navigation.NavigationOptions;

import java.util.UUID;

/**
 * Dialog button handler. It starts authentication and, when the result arrives, may continue to
 * returnRoute with the given navigation options.
 */
public final class AuthenticationDialogListener implements DialogInterface.OnClickListener {

    public final BaseFragment fragment;
    public final String returnRoute;
    public final NavigationOptions callback;

    public AuthenticationDialogListener(BaseFragment fragment, String returnRoute, NavigationOptions callback) {
        this.fragment = fragment;
        this.returnRoute = returnRoute;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment baseFragment = fragment;
        String route = returnRoute;
        NavigationOptions navOptions = callback;

        int i2 = BaseFragment.DEFAULT_FLAGS;
        c3.b_2.g(baseFragment, "this$0");
        // A fresh UUID per click is both the requestCode in the URL and the result key below, so
        // the two must stay equal.
        String uuid = UUID.randomUUID().toString();
        c3.b_2.f(uuid, "randomUUID().toString()");

        baseFragment.navigateToUrl(c3.b_2.m("app://authentication?requestCode=", uuid), false, null);

        // wait for the authentication result under the generated request key
        f.a_2.j(baseFragment, uuid, new ClearResultListenerAction(baseFragment, uuid, route, navOptions));
    }
}
