/*
 * Navigation arguments holding one stage number, default 0, that are read from a Bundle and
 * compared by value.
 */
package app.live;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

public final class LiveFragmentArgs implements NavArgs {

    @NonNull
    public static final Companion Companion = new Companion(null);

    public final int stage;

    public LiveFragmentArgs() {
        this(0);
    }

    public LiveFragmentArgs(int i) {
        this.stage = i;
    }

    @NonNull
    public static final LiveFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader before reading, so that values parcelled by the app can be
        // restored.
        bundle.setClassLoader(LiveFragmentArgs.class.getClassLoader());
        // A missing key yields 0, the same value the no-argument constructor gives.
        int stage = bundle.containsKey("stage") ? bundle.getInt("stage") : 0;
        return new LiveFragmentArgs(stage);
    }

    /**
     * Equality and hashCode use only stage, so two args with the same stage are interchangeable as
     * map keys.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveFragmentArgs)) return false;
        LiveFragmentArgs that = (LiveFragmentArgs) other;
        return this.stage == that.stage;
    }

    public int hashCode() {
        return Integer.hashCode(this.stage);
    }

    @NonNull
    public String toString() {
        return "LiveFragmentArgs(stage=" + this.stage + ')';
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
