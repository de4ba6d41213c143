/*
 * An immutable pair of a progress value and a duration. INITIAL is 0 of 100, and EMPTY refers to
 * the same instance.
 */
package ui.carousel;

import format.ToStringFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextBuilder;

public final class Progress {
    public static final Companion Companion = new Companion(null);
    public static final Progress INITIAL = new Progress(0, 100);
    // The starting value under the name the carousel screen reads.
    public static final Progress EMPTY = INITIAL;
    public final int progress;
    public final int duration;

    public Progress(int progress, int duration) {
        this.progress = progress;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) obj;
        return this.progress == progress.progress && this.duration == progress.duration;
    }

    public final int hashCode() {
        // Distinct values can collide: Progress(0, 100) and Progress(3, 7) both hash to 100, since
        // 3*31+7 = 100, although equals tells them apart.
        return (this.progress * 31) + this.duration;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("Progress(progress=");
        builder.append(this.progress);
        builder.append(", duration=");
        return ToStringFormatter.appendAndClose(builder, this.duration, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
