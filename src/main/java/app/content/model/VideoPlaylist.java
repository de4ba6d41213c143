/*
 * Groups one stage's videos under its stage number and records whether that stage is the current
 * one. isCurrentStage is the only mutable field, so it can be changed after construction.
 */
package app.content.model;

import java.util.List;
import java.util.Objects;

public final class VideoPlaylist {
    public final int stage;
    public final List<VideoData> videos;
    public boolean isCurrentStage;

    /**
     * The last argument is a bit mask of arguments to replace by defaults, and only bit value 4 is
     * tested. For example, defaults 4 gives false whatever was passed, while defaults 0 keeps the
     * given flag.
     */
    public VideoPlaylist(int stage, List<VideoData> videos, boolean isCurrentStage, int defaults) {
        // bit 4 of defaults: isCurrentStage falls back to false
        boolean currentStage = (defaults & 4) != 0 ? false : isCurrentStage;
        this.stage = stage;
        this.videos = videos;
        this.isCurrentStage = currentStage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoPlaylist)) return false;
        VideoPlaylist that = (VideoPlaylist) obj;
        if (!(this.stage == that.stage)) return false;
        if (!Objects.equals(this.videos, that.videos)) return false;
        // isCurrentStage takes part in equals and hashCode, so changing it on an instance held in
        // a hash set or used as a map key changes its hash.
        if (!(this.isCurrentStage == that.isCurrentStage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + stage;
        result = 31 * result + videos.hashCode();
        result = 31 * result + (isCurrentStage ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("VideoPlaylist").append('(')
                .append("stage=").append(stage).append(", ")
                .append("videos=").append(videos).append(", ")
                .append("isCurrentStage=").append(isCurrentStage)
                .append(')').toString();
    }
}
