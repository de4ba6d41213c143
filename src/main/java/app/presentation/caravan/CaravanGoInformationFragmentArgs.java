/*
 * Carries the required stage id for the caravan go-information destination, built either directly
 * or from a navigation Bundle. The stage id is the only state, and equality, hashing and text
 * output rest on it alone.
 */
package app.presentation.caravan;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import androidx.navigation.NavArgs;
import text.TextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CaravanGoInformationFragmentArgs implements NavArgs {
    /**
     * Companion is a stateless holder; fromBundle only checks that it is non-null before reading.
     */
    public static final CaravanGoInformationFragmentArgsFactory Companion = new CaravanGoInformationFragmentArgsFactory(null);
    public final String stageId;

    public static final class CaravanGoInformationFragmentArgsFactory {
        public CaravanGoInformationFragmentArgsFactory(DefaultConstructorMarker numberCompare) {
        }
    }

    public static final CaravanGoInformationFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before the first read, so any value the bundle must unparcel
        // resolves against this app's classes.
        bundle.setClassLoader(CaravanGoInformationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("stageId")) {
            throw new IllegalArgumentException("Required argument \"stageId\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for an explicit null and for a non-String value under this
        // key. Either case is rejected below rather than producing args with a null id.
        String string = bundle.getString("stageId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"stageId\" is marked as non-null but was passed a null value.");
        }
        return new CaravanGoInformationFragmentArgs(string);
    }

    public CaravanGoInformationFragmentArgs(String stageId) {
        this.stageId = stageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CaravanGoInformationFragmentArgs) && SettingsJsonParser.equalsNullable(this.stageId, ((CaravanGoInformationFragmentArgs) obj).stageId);
    }

    @Override
    public int hashCode() {
        return this.stageId.hashCode();
    }

    @Override
    public String toString() {
        return Appender.appendText(TextBuilder.start("CaravanGoInformationFragmentArgs(stageId="), this.stageId, ')');
    }
}
