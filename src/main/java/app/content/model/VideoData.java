/*
 * Value object describing one video by an action string and a thumbnail image reference, compared
 * and hashed on both fields.
 */
package app.content.model;

import java.util.Objects;

public final class VideoData {
    public final String action;
    public final String thumbnailImage;

    public VideoData(String action, String thumbnailImage) {
        this.action = action;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early when an object is compared with itself; otherwise only
        // another VideoData can be equal.
        if (this == obj) return true;
        if (!(obj instanceof VideoData)) return false;
        VideoData that = (VideoData) obj;
        if (!Objects.equals(this.action, that.action)) return false;
        if (!Objects.equals(this.thumbnailImage, that.thumbnailImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, action "a" (hash 97) with a null thumbnail gives (0·31 + 97)·31 + 0 = 3007.
        int result = 0;
        result = 31 * result + (action == null ? 0 : action.hashCode());
        result = 31 * result + (thumbnailImage == null ? 0 : thumbnailImage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("VideoData").append('(')
                .append("action=").append(action).append(", ")
                .append("thumbnailImage=").append(thumbnailImage)
                .append(')').toString();
    }
}
