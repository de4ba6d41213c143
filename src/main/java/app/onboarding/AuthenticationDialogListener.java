/*
 * Handles a dialog button click by opening the authentication route under a fresh random request
 * code. It then registers a fragment-result listener under that same code, so
 * ClearResultListenerAction runs when the result comes back. The clicked button index is ignored.
 * The stored return route and NavOptions are passed on to that action.
 */
package app.onboarding;

import android.content.DialogInterface;

import androidx.navigation.NavOptions;

import java.util.UUID;

public final class AuthenticationDialogListener implements DialogInterface.OnClickListener {

    public final BaseFragment fragment;
    public final String returnRoute;
    public final NavOptions callback;

    public AuthenticationDialogListener(BaseFragment fragment, String returnRoute, NavOptions callback) {
        this.fragment = fragment;
        this.returnRoute = returnRoute;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment baseFragment = fragment;
        String route = returnRoute;
        NavOptions navOptions = callback;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // A new UUID for each click gives each authentication request its own result key.
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");

        // The same string is sent as requestCode and used below as the result key, so the two must
        // stay identical.
        baseFragment.navigateToUrl("app://authentication?requestCode=" + uuid, false, null);

        // wait for the authentication result under the generated request key
        androidx.fragment.app.FragmentKt.setFragmentResultListener(baseFragment, uuid, new ClearResultListenerAction(baseFragment, uuid, route, navOptions));
    }
}
