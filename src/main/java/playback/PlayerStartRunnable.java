/*
 * Inflates the player's ViewStub at most once. run returns when the handler holds no stub or the
 * binding's stub is already inflated. Otherwise it first puts the handler's listener, if there is
 * one, on the proxy, and only then inflates, so the listener is in place when inflation happens.
 */
package playback;

import android.view.ViewStub;

import bindingsupport.PlayerBindingHandler;

import ui.binding.VideoPlayerBinding;

/**
 * Inflates the video player stub of the binding, handing the stub proxy the listener set on its
 * handler, so the listener runs once the player view exists.
 */
public final class PlayerStartRunnable implements Runnable {
    public final VideoPlayerBinding binding;

    public PlayerStartRunnable(VideoPlayerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        PlayerBindingHandler handler = binding.playerHandler;
        ViewStub stub = handler.player;
        if (stub == null || binding.stub.isInflated()) {
            return;
        }
        if (handler.listener != null) {
            handler.proxy.setOnInflateListener(handler.listener);
        }
        // handler.player is cleared before inflating, so a second run stops at the null check even
        // if inflate throws.
        handler.player = null;
        stub.inflate();
    }
}
