/*
 * Holds the two optional string navigation arguments, stage and type, for a carousel screen, and
 * rebuilds them from a Bundle. fromBundle reads each key only when it is present, so a missing key
 * and a key stored with a null value both end up as null. The result is an immutable value:
 * equals, hashCode and toString each use both fields and accept nulls.
 */
package presentation.editorial;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;
import text.TextBuilder;

public final class CarouselFragmentArgs implements NavArgs {

    /**
     * The companion has no state; fromBundle only checks that it is non-null before reading the
     * bundle.
     */
    public static final CarouselFragmentArgs.CarouselFragmentArgsCompanion Companion = new CarouselFragmentArgs.CarouselFragmentArgsCompanion((DefaultConstructorMarker) null);
    public final String stage;
    public final String type;

    /**
     * The no-argument form leaves both fields null, which is what fromBundle returns for an empty
     * bundle, so the two compare equal.
     */
    public CarouselFragmentArgs() {
        this.stage = null;
        this.type = null;
    }

    public static final CarouselFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        // Sets the loader the bundle uses if it has to unmarshal its contents, before any key is
        // read.
        bundle.setClassLoader(CarouselFragmentArgs.class.getClassLoader());
        String stage;
        if (bundle.containsKey("stage")) {
            stage = bundle.getString("stage");
        } else {
            stage = null;
        }

        String type;
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        } else {
            type = null;
        }

        return new CarouselFragmentArgs(stage, type);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarouselFragmentArgs)) {
            return false;
        } else {
            final CarouselFragmentArgs args = (CarouselFragmentArgs) other;
            // A null field matches only another null in the same field; stage is compared first,
            // and a mismatch there returns false before type is looked at.
            if (!SettingsJsonParser.equalsNullable(this.stage, args.stage)) {
                return false;
            } else {
                return SettingsJsonParser.equalsNullable(this.type, args.type);
            }
        }
    }


    @Override
    public int hashCode() {
        final int stageHash = this.stage == null ? 0 : this.stage.hashCode();
        final int typeHash = this.type == null ? 0 : this.type.hashCode();
        // Null fields count as 0, so args with both fields null hash to 0. The 31 multiplier makes
        // swapping the same two strings between stage and type usually give a different hash.
        return stageHash * 31 + typeHash;
    }


    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.begin("CarouselFragmentArgs(stage=").append((Object)this.stage).append(", type=");
        // Appends type and the closing ')' through the helper, which gives text of the form
        // CarouselFragmentArgs(stage=..., type=...).
        return NullSafeAppender.appendNullable(builder, this.type, ')');
    }

    public CarouselFragmentArgs(final String stage, final String type) {
        this.stage = stage;
        this.type = type;
    }

    public static final class CarouselFragmentArgsCompanion {
        public CarouselFragmentArgsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
