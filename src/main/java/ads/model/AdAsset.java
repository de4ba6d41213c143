/*
 * Immutable value holding a drawable id, a color id, an optional URL and a gravity. equals,
 * hashCode and toString all use the same four fields, so two assets with equal fields act as one
 * key in hashed collections.
 */
package ads.model;

import app.common.SettingsJsonParser;
import text.TextBuilder;
import format.ToStringFormatter;

public final class AdAsset {

    public final int drawableId;
    public final int colorId;
    public final String url;
    public final int gravity;

    public AdAsset(int drawableId, int colorId, String url, int gravity) {
        this.drawableId = drawableId;
        this.colorId = colorId;
        this.url = url;
        this.gravity = gravity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdAsset)) {
            return false;
        }
        AdAsset other = (AdAsset) obj;
        // The url is compared through a null-tolerant helper, because url may be null.
        return drawableId == other.drawableId
            && colorId == other.colorId
            && SettingsJsonParser.equalsNullable(url, other.url)
            && gravity == other.gravity;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold with a null url counted as 0 and int overflow
        // wrapping. For example, drawableId=1, colorId=2, url=null and gravity=3 gives
        // ((1*31+2)*31+0)*31+3 = 31716.
        return ((((drawableId * 31) + colorId) * 31 + (url == null ? 0 : url.hashCode())) * 31) + gravity;
    }

    @Override
    public String toString() {
        StringBuilder b = TextBuilder.create("AdAsset(drawableId=").append(drawableId);
        b.append(", colorId=").append(colorId);
        b.append(", url=").append(url);
        // The final helper receives gravity and the closing ')'.
        return ToStringFormatter.appendIntAndClose(b.append(", gravity="), gravity, ')');
    }
}
