/*
 * Holds what a carousel slide is drawn with: a background drawable and its darkness flag, toolbar
 * and toolbar-content colours with their own darkness flag, a progress-bar colour and a content
 * colour. The constructor fills iconTint and textColor from contentColor, and the getters return
 * the toolbar and progress fields. equals and hashCode therefore cover only the seven constructor
 * arguments.
 */
package ui.carousel;

import android.graphics.drawable.Drawable;
import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import text.TextBuilder;

public final class CarouselTheme {
    /**
     * hashCode maps a null background to 0.
     */
    public final Drawable background;
    public final boolean isBackgroundDark;
    public final int toolbarColor;
    public final int toolbarContentColor;
    public final boolean isToolbarBackgroundDark;
    public final int progressBarColor;
    public final int contentColor;
    // The content colour under the names the slide bindings read.
    public final int iconTint;
    public final int textColor;

    public CarouselTheme(Drawable background, boolean isBackgroundDark, int toolbarColor, int toolbarContentColor, boolean isToolbarBackgroundDark, int progressBarColor, int contentColor) {
        this.background = background;
        this.isBackgroundDark = isBackgroundDark;
        this.toolbarColor = toolbarColor;
        this.toolbarContentColor = toolbarContentColor;
        this.isToolbarBackgroundDark = isToolbarBackgroundDark;
        this.progressBarColor = progressBarColor;
        this.contentColor = contentColor;
        // Both fields are final and set from the same argument, so they always equal contentColor.
        // Leaving them out of equals and hashCode therefore loses no distinction.
        this.iconTint = contentColor;
        this.textColor = contentColor;
    }

    // The toolbar's colours under the names the carousel screen reads.
    public final int getBackgroundColor() {
        return toolbarColor;
    }

    public final boolean isDark() {
        return isToolbarBackgroundDark;
    }

    public final int getProgressColor() {
        return progressBarColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselTheme)) {
            return false;
        }
        CarouselTheme carouselTheme = (CarouselTheme) obj;
        // Any single mismatch returns false. background goes through equalsNullable, and the ints
        // and booleans are compared with !=.
        if (!SettingsJsonParser.equalsNullable(this.background, carouselTheme.background) || this.isBackgroundDark != carouselTheme.isBackgroundDark || this.toolbarColor != carouselTheme.toolbarColor || this.toolbarContentColor != carouselTheme.toolbarContentColor || this.isToolbarBackgroundDark != carouselTheme.isToolbarBackgroundDark || this.progressBarColor != carouselTheme.progressBarColor || this.contentColor != carouselTheme.contentColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Drawable drawable = this.background;
        int result = (drawable == null ? 0 : drawable.hashCode()) * 31;
        // Each boolean contributes 1 or 0. With a null background, both flags false and every
        // colour 0, the whole hash is 0.
        result = (((result + (this.isBackgroundDark ? 1 : 0)) * 31 + this.toolbarColor) * 31 + this.toolbarContentColor) * 31;
        return ((result + (this.isToolbarBackgroundDark ? 1 : 0)) * 31 + this.progressBarColor) * 31 + this.contentColor;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselTheme(background=");
        builder.append(this.background);
        builder.append(", isBackgroundDark=");
        builder.append(this.isBackgroundDark);
        builder.append(", toolbarColor=");
        builder.append(this.toolbarColor);
        builder.append(", toolbarContentColor=");
        builder.append(this.toolbarContentColor);
        builder.append(", isToolbarBackgroundDark=");
        builder.append(this.isToolbarBackgroundDark);
        builder.append(", progressBarColor=");
        builder.append(this.progressBarColor);
        builder.append(", contentColor=");
        // contentColor is appended through ToStringFormatter together with the closing
        // parenthesis.
        return ToStringFormatter.appendAndClose(builder, this.contentColor, ')');
    }
}
