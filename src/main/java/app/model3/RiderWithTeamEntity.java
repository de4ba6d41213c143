/*
 * Pairs one rider with one team, both required by the constructor, and gives the pair value
 * equality and a combined hash built from the two parts.
 */
package app.model3;

import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class RiderWithTeamEntity {
    public final RiderEntity rider;
    public final TeamEntity team;

    public RiderWithTeamEntity(RiderEntity rider, TeamEntity team) {
        SettingsJsonParser.checkNotNullParameter(rider, "rider");
        SettingsJsonParser.checkNotNullParameter(team, "team");
        this.rider = rider;
        this.team = team;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RiderWithTeamEntity)) {
            return false;
        }
        RiderWithTeamEntity other = (RiderWithTeamEntity) o;
        if (!SettingsJsonParser.equalsNullable(this.rider, other.rider)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.team, other.team)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both parts are non-null by construction, so no null test is needed; the result is rider
        // hash times 31 plus team hash, so swapping equal parts changes nothing.
        return this.team.hashCode() + (this.rider.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("RiderWithTeamEntity(rider=");
        sb.append(this.rider);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(')');
        return sb.toString();
    }
}
