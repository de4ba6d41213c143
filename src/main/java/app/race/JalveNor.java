package app.race;

import app.common.SettingsJsonParser;

import java.util.List;

public final class JalveNor {
    public final StageJalveNor stageJalveNor;
    public final List<CheckpointType> checkpointsJalveNor;

    /**
     * The list is stored as passed, not copied, so later changes by the caller alter equals and
     * hashCode. stageJalveNor is not checked, but hashCode dereferences it, so it must be non-null
     * there.
     */
    public JalveNor(StageJalveNor stageJalveNor, List<? extends CheckpointType> checkpointsJalveNor) {
        SettingsJsonParser.checkNotNullParameter(checkpointsJalveNor, "checkpointsJalveNor");
        this.stageJalveNor = stageJalveNor;
        this.checkpointsJalveNor = (List<CheckpointType>) checkpointsJalveNor;
    }

    public String toString() {
        return "JalveNor(stageJalveNor=" + this.stageJalveNor + ", checkpointsJalveNor=" + this.checkpointsJalveNor + (')');
    }

    public int hashCode() {
        int result = this.stageJalveNor.hashCode();
        return result * 31 + this.checkpointsJalveNor.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JalveNor))
            return false;
        JalveNor jalveNor = (JalveNor) other;
        if (!SettingsJsonParser.equalsNullable(this.stageJalveNor, jalveNor.stageJalveNor))
            return false;
        return SettingsJsonParser.equalsNullable(this.checkpointsJalveNor, jalveNor.checkpointsJalveNor);
    }
}
