/*
 * Immutable value holder for banner settings: a home display frequency, redirection and image URLs
 * and two analytics tags, with value-based equals, hashCode and toString over all five fields.
 */
package app.race;

import app.common.SettingsJsonParser;

public final class BannersConfiguration {
    public final int homeDisplayFrequency;
    public final String redirectionUrl;
    public final String imageUrl;
    public final String bannerAnalyticsTag;
    public final String headerAnalyticsTag;

    /**
     * Stores every argument as given and checks none, so any of the four strings may be null;
     * equals, hashCode and toString accept that.
     */
    public BannersConfiguration(int homeDisplayFrequency, String redirectionUrl, String imageUrl, String bannerAnalyticsTag, String headerAnalyticsTag) {

        this.homeDisplayFrequency = homeDisplayFrequency;
        this.redirectionUrl = redirectionUrl;
        this.imageUrl = imageUrl;
        this.bannerAnalyticsTag = bannerAnalyticsTag;
        this.headerAnalyticsTag = headerAnalyticsTag;
    }

    public String toString() {

        return "BannersConfiguration(homeDisplayFrequency=" + this.homeDisplayFrequency + ", redirectionUrl=" + this.redirectionUrl + ", imageUrl=" + this.imageUrl + ", bannerAnalyticsTag=" + this.bannerAnalyticsTag + ", headerAnalyticsTag=" + this.headerAnalyticsTag + (')');
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 between steps and counting a null
     * string as 0. With frequency 2 and all strings null, the steps give 62, 1922, 59582 and
     * 1847042, and it returns 1847042.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.homeDisplayFrequency) * 31;

        String value = this.redirectionUrl;

        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.imageUrl;

        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.bannerAnalyticsTag;

        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.headerAnalyticsTag;

        return result + (value == null ? 0 : value.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BannersConfiguration)) {
            return false;
        } else {
            BannersConfiguration config = (BannersConfiguration) other;
            // The int is compared first, and each later field only when all before it matched, so
            // the first difference ends the check.
            if (this.homeDisplayFrequency != config.homeDisplayFrequency) {
                return false;
            } else if (!SettingsJsonParser.equalsNullable(this.redirectionUrl, config.redirectionUrl)) {
                return false;
            } else if (!SettingsJsonParser.equalsNullable(this.imageUrl, config.imageUrl)) {
                return false;
            } else if (!SettingsJsonParser.equalsNullable(this.bannerAnalyticsTag, config.bannerAnalyticsTag)) {
                return false;
            } else
                return SettingsJsonParser.equalsNullable(this.headerAnalyticsTag, config.headerAnalyticsTag);
        }
    }
}
