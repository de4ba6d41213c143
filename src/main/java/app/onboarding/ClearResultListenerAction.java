/*
 * Runs when a fragment result arrives for one request key. It clears both the stored result and
 * the listener for that key. Then, only if the user is authenticated, it navigates the fragment to
 * the saved route with its NavOptions. Its two arguments, the key and the result Bundle, are only
 * null-checked. The decision comes from the user information repository, not from the bundle.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ClearResultListenerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final BaseFragment fragment;
    public final String requestKey;
    public final String route;
    public final NavOptions callback;


    public ClearResultListenerAction(BaseFragment fragment, String requestKey, String route, NavOptions callback) {
        // Arity 2 matches Function2: the request key and the result Bundle.
        super(2);
        this.fragment = fragment;
        this.requestKey = requestKey;
        this.route = route;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String s = (String) p1;
        Bundle bundle = (Bundle) p2;
        c3.b_2.g(s, "$noName_0");
        c3.b_2.g(bundle, "$noName_1");

        Fragment fragment = this.fragment;
        String key = this.requestKey;
        c3.b_2.g(fragment, "$this$clearFragmentResult");
        c3.b_2.g(key, "requestKey");
        // Clearing the result and then the listener keeps a later result under this key from
        // triggering the navigation again.
        FragmentKt.clearFragmentResult(fragment, key);

        Fragment listenerFragment = this.fragment;
        String requestKey = this.requestKey;

        Intrinsics.checkNotNullParameter(listenerFragment, "$this$clearFragmentResultListener");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        FragmentKt.clearFragmentResultListener(listenerFragment, requestKey);

        // When the user is still not authenticated, nothing is navigated and the fragment stays
        // where it is.
        if (this.fragment.getCommonViewModel().checkUserAuthenticationUseCase.userInformationRepository.isUserAuthenticated()) {
            this.fragment.navigateToUrl(this.route, true, this.callback);
        }

        // Function2 must return a value, and Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
