/*
 * Holds three optional string arguments for the video player screen (a link, a video id and a
 * thumbnail url) and rebuilds them from a Bundle. Each key is read only when present and is
 * otherwise left null. That is also what the no-argument constructor produces, so both routes give
 * equal objects for an empty bundle. equals, hashCode and toString all cover the three fields in
 * the same order and tolerate nulls.
 */
package presentation.editorial;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;
import text.TextBuilder;

public final class VideoPlayerActivityArgs implements NavArgs {

    public static final VideoPlayerActivityArgs.VideoPlayerActivityArgsCompanion Companion = new VideoPlayerActivityArgs.VideoPlayerActivityArgsCompanion((DefaultConstructorMarker) null);
    public final String link;
    public final String videoId;
    public final String thumbnailUrl;

    public VideoPlayerActivityArgs() {
        this((String) null, (String) null, (String) null);
    }

    public static final VideoPlayerActivityArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        // Sets the loader the bundle uses to unmarshal its contents before any key is read.
        bundle.setClassLoader(VideoPlayerActivityArgs.class.getClassLoader());
        String link;
        if (bundle.containsKey("link")) {
            link = bundle.getString("link");
        } else {
            link = null;
        }

        String videoId;
        if (bundle.containsKey("videoId")) {
            videoId = bundle.getString("videoId");
        } else {
            videoId = null;
        }

        // Starts as null, so only the present-key case needs a branch.
        String thumbnailUrl = null;
        if (bundle.containsKey("thumbnailUrl")) {
            thumbnailUrl = bundle.getString("thumbnailUrl");
        }

        return new VideoPlayerActivityArgs(link, videoId, thumbnailUrl);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoPlayerActivityArgs)) {
            return false;
        } else {
            final VideoPlayerActivityArgs args = (VideoPlayerActivityArgs) other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // equality needs all three to match, where two nulls count as a match.
            if (!SettingsJsonParser.equalsNullable(this.link, args.link)) {
                return false;
            } else if (!SettingsJsonParser.equalsNullable(this.videoId, args.videoId)) {
                return false;
            } else {
                return SettingsJsonParser.equalsNullable(this.thumbnailUrl, args.thumbnailUrl);
            }
        }
    }


    @Override
    public int hashCode() {
        int linkHash = this.link == null ? 0 : this.link.hashCode();
        int videoIdHash = this.videoId == null ? 0 : this.videoId.hashCode();
        int thumbnailUrlHash = this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode();
        // Example: with link and videoId null and thumbnailUrl hashing to h, the result is
        // (0*31+0)*31+h = h.
        return (linkHash * 31 + videoIdHash) * 31 + thumbnailUrlHash;
    }


    @Override
    public String toString() {
        // link and videoId go through StringBuilder's Object overload, which writes a null as the
        // text null; only the last field goes through the helper, together with the closing ')'.
        StringBuilder builder = TextBuilder.begin("VideoPlayerActivityArgs(link=").append((Object)this.link).append(", videoId=").append((Object)this.videoId).append(", thumbnailUrl=");
        return NullSafeAppender.appendNullable(builder, this.thumbnailUrl, ')');
    }


    public VideoPlayerActivityArgs(final String link, final String videoId, final String thumbnailUrl) {
        this.link = link;
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
    }

    public static final class VideoPlayerActivityArgsCompanion {
        public VideoPlayerActivityArgsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
