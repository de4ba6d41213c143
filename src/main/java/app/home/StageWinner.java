/*
 * Holds a stage winner's display data as eight strings: bib, name, flag image, image, team name,
 * score, action and xiti. Only name and score are checked as non-null at construction; the rest
 * may be null. equals compares all eight in order with equalsNullable. hashCode folds them in the
 * same order with multiplier 31, and toString prints them under a UiStageWinner label.
 */
package app.home;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import hashing.HashCombiner;
import text.TextBuilder;

public final class StageWinner {
    /**
     * bib is a string rather than a number, so it is compared and hashed as text.
     */
    public final String bib;
    public final String name;

    public final String flagImage;

    public final String image;

    public final String teamName;

    public final String score;

    public final String action;

    public final String xiti;

    /**
     * name and score are checked before any field is assigned. In hashCode, exactly these two go
     * through HashCombiner.combine, while every other field is tested for null inline.
     */
    public StageWinner(String bib, String name, String flagImage, String image, String teamName, String score, String action, String xiti) {
        SettingsJsonParser.checkNotNullParameter(name, "name");

        SettingsJsonParser.checkNotNullParameter(score, "score");

        this.bib = bib;
        this.name = name;
        this.flagImage = flagImage;
        this.image = image;
        this.teamName = teamName;
        this.score = score;
        this.action = action;
        this.xiti = xiti;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof StageWinner)) {
                return false;
            } else {
                StageWinner other = (StageWinner)obj;
                if (!SettingsJsonParser.equalsNullable(this.bib, other.bib)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.name, other.name)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.flagImage, other.flagImage)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.image, other.image)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.teamName, other.teamName)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.score, other.score)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.action, other.action)) {
                    return false;
                } else {
                    return SettingsJsonParser.equalsNullable(this.xiti, other.xiti);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        if (this.bib == null) {
            result = 0;
        } else {
            result = this.bib.hashCode();
        }

        // The first field seeds the hash with nothing added before the multiply. A null bib starts
        // at 0, and a bib of "a" starts at 97*31 = 3007 before name is combined in.
        result = result * 31;
        int combined = HashCombiner.combine(this.name, result, 31);
        int fieldHash;
        if (this.flagImage == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.flagImage.hashCode();
        }

        result = (combined + fieldHash) * 31;
        if (this.image == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.image.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.teamName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.teamName.hashCode();
        }

        // teamName's hash is added and multiplied by 31 before score is combined, keeping the
        // per-field step the same as in the inline branches.
        combined = HashCombiner.combine(this.score, (result + fieldHash) * 31, 31);
        if (this.action == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.action.hashCode();
        }

        combined = (combined + fieldHash) * 31;
        if (this.xiti == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.xiti.hashCode();
        }

        // xiti is added last with no trailing multiply, so it is the low-order term.
        result = combined + fieldHash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.start("UiStageWinner(bib=").append((Object)this.bib).append(", name=").append(this.name).append(", flagImage=").append((Object)this.flagImage).append(", image=").append((Object)this.image).append(", teamName=").append((Object)this.teamName).append(", score=").append(this.score).append(", action=").append((Object)this.action).append(", xiti=");
        return NullSafeAppender.appendNullable(builder, this.xiti, ')');
    }
}
