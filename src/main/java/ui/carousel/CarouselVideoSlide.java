/*
 * A video slide for the carousel: a title and a video URL beside the action, xiti and theme, plus
 * an ObservableField holding a VideoState. The short constructor forwards to the full one with a
 * mask that asks for a fresh paused holder. Equality and hashing include that holder along with
 * the five other fields.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import androidx.databinding.ObservableField;
import text.TextBuilder;

public final class CarouselVideoSlide extends CarouselSlide {
    public final String action;
    public final String xiti;
    public final CarouselTheme theme;
    public final String title;
    public final String videoUrl;
    public final ObservableField<VideoState> videoState;

    /**
     * defaultsMask selects which arguments are replaced by defaults. Only bit 0x20 (videoState) is
     * read here.
     */
    // A new slide starts paused.
    public CarouselVideoSlide(String action, String xiti, CarouselTheme theme, String title, String videoUrl) {
        // The null videoState passed here is never read, because the mask 32 is 0x20 and makes the
        // full constructor build its own holder.
        this(action, xiti, theme, title, videoUrl, null, 32);
    }

    public CarouselVideoSlide(String action, String xiti, CarouselTheme theme, String title, String videoUrl, ObservableField videoState, int defaultsMask) {
        super(null);
        ObservableField state;
        // bit 0x20 of the mask asks for the default paused state
        if ((defaultsMask & 32) != 0) {
            // Each defaulted slide gets its own new holder, so changing one slide's state does not
            // affect another slide.
            state = new ObservableField<>(VideoState.PAUSE);
        } else {
            state = videoState;
        }
        // The checks run on the resolved holder, after the default has been chosen, so a null
        // argument paired with bit 0x20 never reaches them.
        SettingsJsonParser.checkNotNullParameter(videoUrl, "videoUrl");
        SettingsJsonParser.checkNotNullParameter(state, "videoState");
        this.action = action;
        this.xiti = xiti;
        this.theme = theme;
        this.title = title;
        this.videoUrl = videoUrl;
        this.videoState = state;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; anything that is not a CarouselVideoSlide, including
        // null, yields false.
        if (obj instanceof CarouselVideoSlide) {
            CarouselVideoSlide other = (CarouselVideoSlide) obj;
            return SettingsJsonParser.equalsNullable(this.action, other.action)
                    && SettingsJsonParser.equalsNullable(this.xiti, other.xiti)
                    && SettingsJsonParser.equalsNullable(this.theme, other.theme)
                    && SettingsJsonParser.equalsNullable(this.title, other.title)
                    && SettingsJsonParser.equalsNullable(this.videoUrl, other.videoUrl)
                    && SettingsJsonParser.equalsNullable(this.videoState, other.videoState);
        }
        return false;
    }

    public final int hashCode() {
        int result = (this.action == null ? 0 : this.action.hashCode()) * 31;
        result = (result + (this.xiti == null ? 0 : this.xiti.hashCode())) * 31;
        // theme is hashed without a null check, so a slide with a null theme throws
        // NullPointerException when it is hashed.
        result = (this.theme.hashCode() + result) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = HashCombiner.combine(this.videoUrl, result, 31);
        // The holder's own hashCode is used, not the VideoState it currently holds.
        return this.videoState.hashCode() + result;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselVideoSlide(action=");
        builder.append(this.action);
        builder.append(", xiti=");
        builder.append(this.xiti);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(", videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", videoState=");
        // The holder object is appended, so the text comes from its own toString rather than
        // directly from the current VideoState.
        builder.append(this.videoState);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final CarouselTheme getTheme() {
        return this.theme;
    }

    @Override
    public final String getXiti() {
        return this.xiti;
    }
}
