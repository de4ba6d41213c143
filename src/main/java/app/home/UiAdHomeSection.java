/*
 * Home section that carries an ad's action, image URL and xiti value, each of which may be null;
 * equality and hashing use all three.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiAdHomeSection extends UiHomeSection {
    public final String imageUrl;
    public final String mainAction;
    public final String xiti;

    public UiAdHomeSection(String mainAction, String imageUrl, String xiti) {
        // Passing null selects the base class's marker constructor, which only delegates to its
        // no-argument one.
        super(null);
        this.mainAction = mainAction;
        this.imageUrl = imageUrl;
        this.xiti = xiti;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiAdHomeSection)) {
            return false;
        }
        UiAdHomeSection that = (UiAdHomeSection) other;
        return Intrinsics.areEqual(this.mainAction, that.mainAction)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.xiti, that.xiti);
    }

    @Override
    public int hashCode() {
        String mainAction = this.mainAction;
        // Null fields hash as 0, and each step multiplies by 31 before adding the next field; with
        // only xiti set to "a" the result is 97, the hash of "a".
        int result = (mainAction != null ? mainAction.hashCode() : 0) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String xiti = this.xiti;
        return result + (xiti != null ? xiti.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UiAdHomeSection(mainAction=");
        sb.append((Object) this.mainAction);
        sb.append(", imageUrl=");
        sb.append((Object) this.imageUrl);
        sb.append(", xiti=");
        sb.append(this.xiti);
        sb.append(')');
        return sb.toString();
    }
}
