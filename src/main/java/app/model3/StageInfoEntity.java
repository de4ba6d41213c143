/*
 * Holds a short stage summary: id, number, type and whether it is the current stage. The
 * constructor requires id and type, and equals, hashCode and toString all use the four fields in
 * the same order.
 */
package app.model3;

import format.ToStringFormatter;
import app.common.SettingsJsonParser;
import text.TextBuilder;
import hashing.HashCombiner;

public final class StageInfoEntity {
    public final String id;
    public final int number;
    public final String type;
    public final boolean isCurrent;

    public StageInfoEntity(String id, int number, String type, boolean isCurrent) {
        SettingsJsonParser.checkNotNullParameter(id, "id");
        SettingsJsonParser.checkNotNullParameter(type, "type");
        this.id = id;
        this.number = number;
        this.type = type;
        this.isCurrent = isCurrent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageInfoEntity)) {
            return false;
        }
        StageInfoEntity other = (StageInfoEntity) o;
        if (!SettingsJsonParser.equalsNullable(this.id, other.id)) {
            return false;
        }
        if (this.number != other.number) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.type, other.type)) {
            return false;
        }
        // isCurrent is compared last, so two entries for the same stage differ once only one of
        // them is marked current.
        return this.isCurrent == other.isCurrent;
    }

    @Override
    public int hashCode() {
        // For example an id hashing to 2 with number 3 gives (2*31+3)*31 = 2015 before type is
        // folded in.
        int hash = ((this.id.hashCode() * 31) + this.number) * 31;
        hash = HashCombiner.combine(this.type, hash, 31);
        // Adds 1 when current and 0 otherwise, with no final multiplication.
        return hash + (this.isCurrent ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("StageInfoEntity(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isCurrent=");
        // The boolean and the closing parenthesis are handed to ToStringFormatter.appendAndClose,
        // whose result is returned.
        return ToStringFormatter.appendAndClose(sb, this.isCurrent, ')');
    }
}
