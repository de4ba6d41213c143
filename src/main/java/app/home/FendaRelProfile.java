/*
 * Holds a stage profile as an immutable value: a remaining-distance string, portrait and landscape
 * image references, and a float progress. equals, hashCode and toString each cover all four fields
 * in the same order.
 */
package app.home;

import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class FendaRelProfile {
    public final String remainingDistance;
    public final String portraitProfileImage;
    public final String landscapeProfileImage;
    /**
     * progress is stored exactly as given; nothing in this class clamps it to a range.
     */
    public final float progress;

    public FendaRelProfile(String remainingDistance, String portraitProfileImage, String landscapeProfileImage, float progress) {
        this.remainingDistance = remainingDistance;
        this.portraitProfileImage = portraitProfileImage;
        this.landscapeProfileImage = landscapeProfileImage;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof FendaRelProfile)) {
                return false;
            } else {
                FendaRelProfile other = (FendaRelProfile)obj;
                if (!SettingsJsonParser.equalsNullable(this.remainingDistance, other.remainingDistance)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.portraitProfileImage, other.portraitProfileImage)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.landscapeProfileImage, other.landscapeProfileImage)) {
                    return false;
                } else {
                    // progress is the last field checked and, like the three strings, goes through
                    // equalsNullable rather than ==.
                    return SettingsJsonParser.equalsNullable(this.progress, other.progress);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int landscapeHash = 0;
        int result;
        if (this.remainingDistance == null) {
            result = 0;
        } else {
            result = this.remainingDistance.hashCode();
        }

        result = result * 31;
        int portraitHash;
        if (this.portraitProfileImage == null) {
            portraitHash = 0;
        } else {
            portraitHash = this.portraitProfileImage.hashCode();
        }

        result = (result + portraitHash) * 31;
        if (this.landscapeProfileImage != null) {
            landscapeHash = this.landscapeProfileImage.hashCode();
        }

        // Float.floatToIntBits turns progress into its IEEE bit pattern, so 0.0f and -0.0f hash
        // differently and every NaN hashes the same; 0.5f, for example, contributes 1056964608. It
        // is added after the final multiply by 31, making it the low-order term.
        return Float.floatToIntBits(this.progress) + (result + landscapeHash) * 31;
    }

    @Override
    public String toString() {
        return TextBuilder.start("UiFendaRelProfileData(remainingDistance=").append((Object)this.remainingDistance).append(", portraitProfileImage=").append((Object)this.portraitProfileImage).append(", landscapeProfileImage=").append((Object)this.landscapeProfileImage).append(", progress=").append(this.progress).append(')').toString();
    }
}
