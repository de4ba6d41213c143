/*
 * Serves as the player's event listener in the form of a one-argument Kotlin function. It reacts
 * only to fullscreen toggle requests, reading isFullscreen on the activity to choose between
 * exitFullscreen and enterFullscreen. Every other event type falls through untouched, and Unit is
 * returned in all cases.
 */
package presentation.editorial;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;

import app.common.SettingsJsonParser;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.dailymotion.android.player.sdk.events.FullscreenToggleRequestedEvent;
import com.dailymotion.android.player.sdk.events.PlayerEvent;

/**
 * Switches the activity in or out of fullscreen when the player sends a fullscreen toggle event.
 */
public final class VideoPlayerEventHandler extends Lambda implements Function1 {

    public final VideoPlayerActivity activity;

    @Override
    public Object invoke(Object obj) {
        final PlayerEvent event;
        // The cast happens before the null check, so an argument that is not a PlayerEvent fails
        // with ClassCastException rather than at the check.
        event = (PlayerEvent) obj;
        SettingsJsonParser.checkNotNullParameter(event, "event");
        if (event instanceof FullscreenToggleRequestedEvent) {
            VideoPlayerActivity playerActivity = activity;
            if (playerActivity.isFullscreen) {
                playerActivity.exitFullscreen();
            } else if (!playerActivity.isFullscreen) {
                playerActivity.enterFullscreen();
            }
        }
        return Unit.INSTANCE;
    }


    public VideoPlayerEventHandler(final VideoPlayerActivity activity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one parameter.
        super(1);
        this.activity = activity;
    }
}
