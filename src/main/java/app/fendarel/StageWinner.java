/*
 * Winner of a stage: stage number, optional bib, name, flag image, image, team name, score, action
 * and xiti. name and score go through checkNotNullParameter in the constructor; the other
 * references may be null. equals, hashCode and toString cover all nine fields in the same order.
 */
package app.fendarel;

import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import app.model3.NullSafeAppender;
import text.TextBuilder;

public final class StageWinner {
    public final String action;
    public final Integer bib;
    public final String flagImage;
    public final String image;
    public final String name;
    public final String teamName;
    public final String score;
    public final int stage;
    public final String xiti;

    /**
     * Because name and score are checked here, hashCode passes them to HashCombiner.combine, while
     * the nullable fields use an inline 0-for-null guard.
     */
    public StageWinner(int stage, Integer bib, String name, String flagImage, String image, String teamName, String score, String action, String xiti) {
        SettingsJsonParser.checkNotNullParameter(name, "name");
        SettingsJsonParser.checkNotNullParameter(score, "score");
        this.stage = stage;
        this.bib = bib;
        this.name = name;
        this.flagImage = flagImage;
        this.image = image;
        this.teamName = teamName;
        this.score = score;
        this.action = action;
        this.xiti = xiti;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageWinner)) {
            return false;
        }
        StageWinner stageWinner = (StageWinner) obj;
        // stage is compared as a plain int; every other field goes through
        // SettingsJsonParser.equalsNullable, stopping at the first mismatch.
        return this.stage == stageWinner.stage && SettingsJsonParser.equalsNullable(this.bib, stageWinner.bib) && SettingsJsonParser.equalsNullable(this.name, stageWinner.name) && SettingsJsonParser.equalsNullable(this.flagImage, stageWinner.flagImage) && SettingsJsonParser.equalsNullable(this.image, stageWinner.image) && SettingsJsonParser.equalsNullable(this.teamName, stageWinner.teamName) && SettingsJsonParser.equalsNullable(this.score, stageWinner.score) && SettingsJsonParser.equalsNullable(this.action, stageWinner.action) && SettingsJsonParser.equalsNullable(this.xiti, stageWinner.xiti);
    }

    /**
     * Folds fields as h = (h + fieldHash) * 31, starting from stage*31 and ending with xiti added
     * unmultiplied. Example: stage 3 and a null bib give 3*31 = 93, then (93+0)*31 = 2883 before
     * name is combined in.
     */
    public int hashCode() {
        int hash = this.stage * 31;
        Integer bib = this.bib;

        // Preset to 0 so a null xiti contributes nothing to the result.
        int xitiHash = 0;
        int withBib = (hash + (bib == null ? 0 : bib.hashCode())) * 31;
        // name is combined with the running hash and 31, taking the place of the inline (h + hash)
        // * 31 step.
        int withName = HashCombiner.combine(this.name, withBib, 31);
        String flagImage = this.flagImage;

        int withFlagImage = (withName + (flagImage == null ? 0 : flagImage.hashCode())) * 31;
        String image = this.image;

        int withImage = (withFlagImage + (image == null ? 0 : image.hashCode())) * 31;
        String teamName = this.teamName;
        int withTeamName = (withImage + (teamName == null ? 0 : teamName.hashCode())) * 31;
        int withScore = HashCombiner.combine(this.score, withTeamName, 31);
        String action = this.action;

        int withAction = (withScore + (action == null ? 0 : action.hashCode())) * 31;
        String xiti = this.xiti;

        // xiti is the last field, so its hash is added without the *31 step.
        if (xiti != null) {
            xitiHash = xiti.hashCode();
        }
        int result = withAction + xitiHash;
        return result;
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("StageWinner(stage=").append(this.stage).append(", bib=").append(this.bib).append(", name=").append(this.name).append(", flagImage=").append((Object) this.flagImage).append(", image=").append((Object) this.image).append(", teamName=").append((Object) this.teamName).append(", score=").append(this.score).append(", action=").append((Object) this.action).append(", xiti=");

        // xiti and the closing ')' go to NullSafeAppender.appendAndClose, which returns the
        // finished text.
        return NullSafeAppender.appendAndClose(sb, this.xiti, ')');
    }
}
