/*
 * Describes one video of a stage playlist: an action string, a thumbnail image string and an int
 * image resource. Equality compares all three fields, and hashing counts a null string as 0.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import text.TextBuilder;

public final class StageVideo {
    public final String action;
    public final String thumbnailImage;
    public final int fallbackImageRes;

    public StageVideo(String action, String thumbnailImage, int fallbackImageRes) {
        this.action = action;
        this.thumbnailImage = thumbnailImage;
        this.fallbackImageRes = fallbackImageRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageVideo)) {
            return false;
        }
        StageVideo stageVideo = (StageVideo) obj;
        // The int is compared only after both strings match.
        if (SettingsJsonParser.equalsNullable(this.action, stageVideo.action) && SettingsJsonParser.equalsNullable(this.thumbnailImage, stageVideo.thumbnailImage) && this.fallbackImageRes == stageVideo.fallbackImageRes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int actionHash;
        String action = this.action;
        // thumbnailHash starts at 0 and is replaced only when thumbnailImage is non-null.
        int thumbnailHash = 0;
        if (action == null) {
            actionHash = 0;
        } else {
            actionHash = action.hashCode();
        }
        int result = actionHash * 31;
        String thumbnailImage = this.thumbnailImage;
        if (thumbnailImage != null) {
            thumbnailHash = thumbnailImage.hashCode();
        }
        // With both strings null and fallbackImageRes 5, the hash is (0*31+0)*31+5 = 5.
        return ((result + thumbnailHash) * 31) + this.fallbackImageRes;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiStageVideo(action=");
        builder.append((Object) this.action);
        builder.append(", thumbnailImage=");
        builder.append((Object) this.thumbnailImage);
        builder.append(", fallbackImageRes=");
        return ToStringFormatter.appendAndClose(builder, this.fallbackImageRes, ')');
    }
}
