/*
 * Wraps a ViewStubProxy and takes its ViewStub once, when the handler is built. listener starts as
 * null until it is assigned.
 */
package bindingsupport;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

/**
 * The video player stub of a binding: the stub that is still to inflate (null once inflated) and
 * the listener to run when it inflates.
 */
public final class PlayerBindingHandler {
    public final ViewStubProxy proxy;
    public ViewStub player;
    public ViewStub.OnInflateListener listener;

    public PlayerBindingHandler(ViewStubProxy proxy) {
        this.proxy = proxy;
        this.player = proxy.getViewStub();
    }
}
