/*
 * Abstract home-section base; the marker constructor lets subclasses call super(null).
 */
package app.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiHomeSection {
    public UiHomeSection() {
    }

    public UiHomeSection(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
