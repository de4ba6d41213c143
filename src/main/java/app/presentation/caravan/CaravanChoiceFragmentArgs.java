/*
 * Holds navigation arguments made of one required, non-null stage id. fromBundle is the entry
 * point that checks a Bundle and wraps its string, and equals, hashCode and toString all derive
 * from that single field.
 */
package app.presentation.caravan;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import androidx.navigation.NavArgs;
import text.TextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CaravanChoiceFragmentArgs implements NavArgs {
    public static final CaravanChoiceFragmentArgsFactory Companion = new CaravanChoiceFragmentArgsFactory(null);
    public final String stageId;

    public static final class CaravanChoiceFragmentArgsFactory {
        public CaravanChoiceFragmentArgsFactory(DefaultConstructorMarker numberCompare) {
        }
    }

    /**
     * Throws IllegalArgumentException in two cases: there is no stageId key, or getString returns
     * null for it, which also happens when the stored value is not a String. A bundle with stageId
     * "12" yields args whose stageId is "12".
     */
    public static final CaravanChoiceFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CaravanChoiceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("stageId")) {
            throw new IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("stageId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
        }
        return new CaravanChoiceFragmentArgs(string);
    }

    public CaravanChoiceFragmentArgs(String stageId) {
        this.stageId = stageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CaravanChoiceFragmentArgs) && SettingsJsonParser.equalsNullable(this.stageId, ((CaravanChoiceFragmentArgs) obj).stageId);
    }

    @Override
    public int hashCode() {
        // This relies on stageId being non-null, which fromBundle guarantees but the public
        // constructor does not check.
        return this.stageId.hashCode();
    }

    @Override
    public String toString() {
        return Appender.appendText(TextBuilder.start("CaravanChoiceFragmentArgs(stageId="), this.stageId, ')');
    }
}
