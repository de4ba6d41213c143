/*
 * Carries the navigation arguments for a news screen, an int newsId plus optional stage and type
 * strings, and rebuilds them from a Bundle in fromBundle. Absent keys fall back to 0 for newsId
 * and null for the strings. These are the same values the no-argument constructor uses, so an
 * empty bundle and new NewsFragmentArgs() compare equal. equals checks newsId first and then the
 * two strings with a null-tolerant comparison, and hashCode folds the same three fields in the
 * same order.
 */
package presentation.editorial;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;
import text.TextBuilder;

public final class NewsFragmentArgs implements NavArgs {

    public static final NewsFragmentArgs.NewsFragmentArgsCompanion Companion = new NewsFragmentArgs.NewsFragmentArgsCompanion((DefaultConstructorMarker) null);
    public final int newsId;
    public final String stage;
    public final String type;

    public NewsFragmentArgs() {
        this(0, (String) null, (String) null);
    }

    public static final NewsFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        // Sets the loader the bundle uses to unmarshal its contents before any key is read.
        bundle.setClassLoader(NewsFragmentArgs.class.getClassLoader());
        // type starts as null, so the missing-key case needs no else branch.
        String type = null;
        int newsId;
        if (bundle.containsKey("newsId")) {
            newsId = bundle.getInt("newsId");
        } else {
            // 0 is the default when the key is absent, so a caller cannot tell this apart from an
            // explicit id of 0.
            newsId = 0;
        }

        String stage;
        if (bundle.containsKey("stage")) {
            stage = bundle.getString("stage");
        } else {
            stage = null;
        }

        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        }

        return new NewsFragmentArgs(newsId, stage, type);
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsFragmentArgs)) {
            return false;
        } else {
            final NewsFragmentArgs args = (NewsFragmentArgs) other;
            // The int id is compared first because that is the cheapest check; only equal ids go
            // on to the null-tolerant string comparisons.
            if (this.newsId != args.newsId) {
                return false;
            } else if (!SettingsJsonParser.equalsNullable(this.stage, args.stage)) {
                return false;
            } else {
                return SettingsJsonParser.equalsNullable(this.type, args.type);
            }
        }
    }


    @Override
    public int hashCode() {
        int newsIdHash = this.newsId;
        int stageHash = this.stage == null ? 0 : this.stage.hashCode();
        int typeHash = this.type == null ? 0 : this.type.hashCode();
        // Example: newsId 5 with both strings null gives (5*31+0)*31+0 = 4805.
        return (newsIdHash * 31 + stageHash) * 31 + typeHash;
    }


    @Override
    public String toString() {
        // newsId is appended as a number and stage through StringBuilder's Object overload, which
        // writes a null as the text null.
        StringBuilder builder = TextBuilder.begin("NewsFragmentArgs(newsId=").append(this.newsId).append(", stage=").append((Object)this.stage).append(", type=");
        return NullSafeAppender.appendNullable(builder, this.type, ')');
    }


    public NewsFragmentArgs(int newsId, final String stage, final String type) {
        this.newsId = newsId;
        this.stage = stage;
        this.type = type;
    }

    public static final class NewsFragmentArgsCompanion {
        public NewsFragmentArgsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
