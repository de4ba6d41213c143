/*
 * Gives the Dailymotion player web view a blank default poster and an indeterminate spinner while
 * video loads, and ignores requests to show or hide a custom full-screen view.
 */
package app.advertising;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.dailymotion.android.player.sdk.PlayerWebView;

/**
 * Player {@link android.webkit.WebChromeClient}.
 */
public final class PlayerChromeClient extends WebChromeClient {
    public final PlayerWebView playerView;

    public PlayerChromeClient(PlayerWebView playerView) {
        super();
        this.playerView = playerView;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // 1x1 transparent bitmap
        return Bitmap.createBitmap(new int[]{0}, 0, 1, 1, 1, Bitmap.Config.ARGB_8888);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // The spinner is built with the player view's context.
        ProgressBar progressBar = new ProgressBar(playerView.getContext());
        progressBar.setIndeterminate(true);
        return progressBar;
    }

    /**
     * Left empty, so content asking for a custom full-screen view gets nothing shown.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {}

    @Override
    public void onHideCustomView() {}
}
