package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;

import app.navigation.NavigationOptions;

import hb.j_2;

/**
 * Runs when the authentication result for requestKey arrives. It drops the stored result and its
 * listener first, then navigates to route only for an authenticated user.
 */
public final class ClearResultListenerAction extends j_2 implements gb.p_2 {

    public final BaseFragment fragment;
    public final String requestKey;
    public final String route;
    public final NavigationOptions callback;


    public ClearResultListenerAction(BaseFragment fragment, String requestKey, String route, NavigationOptions callback) {
        super(2);
        this.fragment = fragment;
        this.requestKey = requestKey;
        this.route = route;
        this.callback = callback;
    }

    @Override
    public Object j(Object p1, Object p2) {
        String s = (String) p1;
        Bundle bundle = (Bundle) p2;
        c3.b_2.g(s, "$noName_0");
        c3.b_2.g(bundle, "$noName_1");

        // Inlined clearFragmentResult and clearFragmentResultListener for requestKey, done before
        // any navigation.
        Fragment fragment = this.fragment;
        String key = this.requestKey;
        c3.b_2.g(fragment, "$this$clearFragmentResult");
        c3.b_2.g(key, "requestKey");
        fragment.getParentFragmentManager().j.remove(key);

        Fragment listenerFragment = this.fragment;
        String requestKey = this.requestKey;

        c3.b_2.g(listenerFragment, "$this$clearFragmentResultListener");
        c3.b_2.g(requestKey, "requestKey");
        q_2.m_2 remove = listenerFragment.getParentFragmentManager().k.remove(requestKey);
        if (remove != null) {
            remove.a.c(remove.c);
        }

        // Without an authenticated user, route is skipped and nothing else happens.
        if (this.fragment.getCommonViewModel().checkUserAuthenticationUseCase.userRepository.isUserAuthenticated()) {
            this.fragment.navigateToUrl(this.route, true, this.callback);
        }

        return va.s_2.a;
    }
}
