/*
 * Finishes setting up the video player once its ViewStub inflates. The inflated view is treated as
 * the player web view and wrapped in a holder stored on the activity. It is then set to play as
 * soon as it is ready, given an event handler that manages fullscreen, and loaded with the video
 * when a url was given. In this code, onInflate is the only place where that setup runs.
 */
package presentation.editorial;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.x_2;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;
import com.dailymotion.android.player.sdk.PlayerWebView;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Objects;

public final class VideoPlayerInflateListener implements ViewStub.OnInflateListener {

    public final VideoPlayerActivity activity;
    public final String videoUrl;

    @Override
    public final void onInflate(final ViewStub stub, final View inflated) {
        final String videoUrl = this.videoUrl;
        final VideoPlayerActivity playerActivity = this.activity;
        // Fails with the name rootView if the stub passes no view; the casts below also require
        // the inflated layout to be a PlayerWebView.
        Objects.requireNonNull(inflated, "rootView");
        playerActivity.playerHolder = new x_2((PlayerWebView)inflated, (PlayerWebView)inflated);
        PlayerWebView playerView = (PlayerWebView)playerActivity.playerHolder.b_4;
        // The view is read back from the holder, and all player setup is skipped if that read
        // gives null.
        if (playerView != null) {
            playerView.setPlayWhenReady(true);
            playerView.setEventListener(new VideoPlayerEventHandler(playerActivity));
            if (videoUrl != null) {
                // A null videoUrl leaves the player configured but loads nothing; otherwise the
                // url is passed under the key video.
                playerView.load(MapsKt.mapOf(new Pair<>("video", videoUrl)));
            }

        }
    }


    public VideoPlayerInflateListener(final VideoPlayerActivity activity, final String videoUrl) {
        super();
        this.activity = activity;
        this.videoUrl = videoUrl;
    }
}
