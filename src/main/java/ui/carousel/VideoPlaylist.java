/*
 * Groups the StageVideo items of one stage with a flag that marks the current stage. The flag is
 * the only mutable field, and equality and hashing both use it.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import text.TextBuilder;

import java.util.List;

public final class VideoPlaylist {
    public final String stage;
    public final List<StageVideo> videos;
    /**
     * Flipping this flag changes equals and hashCode, so a playlist stored in a HashSet or used as
     * a HashMap key may no longer be found afterwards.
     */
    public boolean isCurrentStage;

    public VideoPlaylist(String stage, List<StageVideo> videos, boolean isCurrentStage) {
        this.stage = stage;
        this.videos = videos;
        this.isCurrentStage = isCurrentStage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlaylist)) {
            return false;
        }
        VideoPlaylist videoPlaylist = (VideoPlaylist) obj;
        if (!SettingsJsonParser.equalsNullable(this.stage, videoPlaylist.stage) || !SettingsJsonParser.equalsNullable(this.videos, videoPlaylist.videos) || this.isCurrentStage != videoPlaylist.isCurrentStage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stage is dereferenced directly, so hashing needs a non-null stage. Its hash times 31
        // seeds HashCombiner.combine together with the videos list.
        int result = HashCombiner.combine(this.videos, this.stage.hashCode() * 31, 31);
        return result + (this.isCurrentStage ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiVideoPlaylist(stage=");
        builder.append(this.stage);
        builder.append(", videos=");
        builder.append(this.videos);
        builder.append(", isCurrentStage=");
        return builder.append(this.isCurrentStage).append(')').toString();
    }
}
