/*
 * Holds one video item: id, action, season, stage, title and thumbnail. Only id is required, so
 * action, title and thumbnail may be null; equals, hashCode and toString use all six fields in
 * constructor order.
 */
package app.model3;

import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class VideoEntity {
    public final String thumbnail;
    public final String title;
    public final String action;
    public final String id;
    public final int season;
    public final int stage;

    public VideoEntity(String id, String action, int season, int stage, String title, String thumbnail) {
        // id is the only checked reference; it is what lets hashCode call id.hashCode without a
        // guard.
        SettingsJsonParser.checkNotNullParameter(id, "id");
        this.id = id;
        this.action = action;
        this.season = season;
        this.stage = stage;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoEntity)) {
            return false;
        }
        VideoEntity other = (VideoEntity) o;
        if (!SettingsJsonParser.equalsNullable(this.id, other.id)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.action, other.action)) {
            return false;
        }
        // season and stage are compared as plain ints after the two leading strings.
        if (this.season != other.season) {
            return false;
        }
        if (this.stage != other.stage) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.title, other.title)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.thumbnail, other.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31;
        String actionText = this.action;
        // One expression folds action, season, stage and title; for example id hash 1, action
        // null, season 5, stage 3 and title null give ((((31*31+5)*31+3)*31)+0)*31 = 28780989.
        hash = (((((((hash + (actionText == null ? 0 : actionText.hashCode())) * 31) + this.season) * 31) + this.stage) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        String thumbnailUrl = this.thumbnail;
        // thumbnail is added last without multiplication, 0 when null, so the example above ends
        // at 28780989.
        return hash + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("VideoEntity(id=");
        sb.append(this.id);
        sb.append(", action=");
        sb.append((Object) this.action);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", thumbnail=");
        // The nullable thumbnail and the closing parenthesis are handed to
        // NullSafeAppender.appendNullable, whose result is returned.
        return NullSafeAppender.appendNullable(sb, this.thumbnail, ')');
    }
}
