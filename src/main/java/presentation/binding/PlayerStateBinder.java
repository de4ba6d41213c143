/*
 * Maps a VideoState ordinal onto the player web view: ordinal 0 pauses it, ordinal 1 queues a play
 * command, and any other ordinal leaves it unchanged.
 */
package presentation.binding;

import com.dailymotion.android.player.sdk.PlayerWebView;

import ui.carousel.VideoState;

public final class PlayerStateBinder {
    public static final void applyVideoState(PlayerWebView playerWebView, VideoState videoState) {
        c3.b_2.g(playerWebView, "view");
        c3.b_2.g(videoState, "videoState");
        int ordinal = videoState.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                playerWebView.queueCommand("play");
            }
        } else {
            playerWebView.pause();
        }
    }
}
