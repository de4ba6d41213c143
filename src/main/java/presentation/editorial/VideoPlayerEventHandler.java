package presentation.editorial;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;

import app.common.SettingsJsonParser;
import functions.LambdaBase;
import functions.SingleArgFunction;
import functions.UnitValue;
import player.FullscreenToggleEvent;
import player.ParsedField;

/**
 * Switches the activity in or out of fullscreen when the player sends a fullscreen toggle event.
 */
public final class VideoPlayerEventHandler extends LambdaBase implements SingleArgFunction {

    public final VideoPlayerActivity activity;

    @Override
    public Object invoke(Object obj) {
        final ParsedField event;
        // The argument must be a ParsedField, or the cast fails. Events other than the fullscreen
        // toggle are ignored, and every call returns the unit value.
        event = (ParsedField) obj;
        SettingsJsonParser.checkNotNullParameter(event, "event");
        if (event instanceof FullscreenToggleEvent) {
            VideoPlayerActivity playerActivity = activity;
            if (playerActivity.isFullscreen) {
                playerActivity.exitFullscreen();
            } else if (!playerActivity.isFullscreen) {
                playerActivity.enterFullscreen();
            }
        }
        return UnitValue.INSTANCE;
    }


    public VideoPlayerEventHandler(final VideoPlayerActivity activity) {
        // Arity 1 matches the single event argument passed to invoke.
        super(1);
        this.activity = activity;
    }
}
