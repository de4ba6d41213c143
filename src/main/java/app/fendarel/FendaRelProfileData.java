/*
 * Stage profile data: a length, a display length, a current value and portrait and landscape image
 * strings. The three ints are compared and hashed directly, while the two images are nullable and
 * count as 0 in hashCode. equals, hashCode and toString all follow the constructor's field order.
 */
package app.fendarel;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import text.TextBuilder;

public final class FendaRelProfileData {
    public final int current;
    public final String landscapeProfileImage;
    public final int length;
    public final int lengthForDisplay;
    public final String portraitProfileImage;

    public FendaRelProfileData(int length, int lengthForDisplay, int current, String portraitProfileImage, String landscapeProfileImage) {
        this.length = length;
        this.lengthForDisplay = lengthForDisplay;
        this.current = current;
        this.portraitProfileImage = portraitProfileImage;
        this.landscapeProfileImage = landscapeProfileImage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FendaRelProfileData)) {
            return false;
        }
        FendaRelProfileData fendaRelProfileData = (FendaRelProfileData) obj;
        // The int fields are compared first with ==, so most mismatches are found before either
        // image string is looked at.
        return this.length == fendaRelProfileData.length && this.lengthForDisplay == fendaRelProfileData.lengthForDisplay && this.current == fendaRelProfileData.current && SettingsJsonParser.equalsNullable(this.portraitProfileImage, fendaRelProfileData.portraitProfileImage) && SettingsJsonParser.equalsNullable(this.landscapeProfileImage, fendaRelProfileData.landscapeProfileImage);
    }

    /**
     * Uses the same h = (h + fieldHash) * 31 chain as the other value types, with the landscape
     * hash added last and not multiplied. Example: length 10, lengthForDisplay 10, current 0 and
     * both images null give (10*31+10)*31+0 = 9920, 9920*31 = 307520, then (307520+0)*31 =
     * 9533120, plus 0 = 9533120.
     */
    public int hashCode() {
        int hash = ((((this.length * 31) + this.lengthForDisplay) * 31) + this.current) * 31;
        String portrait = this.portraitProfileImage;

        // Preset to 0 so a null landscape image adds nothing to the final sum.
        int landscapeHash = 0;
        int withPortrait = (hash + (portrait == null ? 0 : portrait.hashCode())) * 31;
        String landscape = this.landscapeProfileImage;
        if (landscape != null) {
            landscapeHash = landscape.hashCode();
        }

        int result = withPortrait + landscapeHash;
        return result;
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("FendaRelProfileData(length=").append(this.length).append(", lengthForDisplay=").append(this.lengthForDisplay).append(", current=").append(this.current).append(", portraitProfileImage=").append((Object) this.portraitProfileImage).append(", landscapeProfileImage=");
        // The landscape image and the closing ')' are passed to NullSafeAppender.appendAndClose to
        // finish the string.
        return NullSafeAppender.appendAndClose(sb, this.landscapeProfileImage, ')');
    }
}
