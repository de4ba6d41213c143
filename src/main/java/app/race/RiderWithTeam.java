/*
 * Pairs a rider with its team as a value object, with equals, hashCode and toString built from
 * both parts.
 */
package app.race;

import app.common.SettingsJsonParser;

public final class RiderWithTeam {
    public final Rider rider;
    public final Team team;

    /**
     * Only team passes through the not-null check. Rider is stored unchecked, yet hashCode
     * dereferences it, so it must be non-null there.
     */
    public RiderWithTeam(Rider rider, Team team) {
        SettingsJsonParser.checkNotNullParameter(team, "team");
        this.rider = rider;
        this.team = team;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RiderWithTeam)) {
            return false;
        }
        RiderWithTeam riderWithTeam = (RiderWithTeam) other;
        if (!SettingsJsonParser.equalsNullable(this.rider, riderWithTeam.rider)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.team, riderWithTeam.team);
    }

    public int hashCode() {
        return (this.rider.hashCode() * 31) + this.team.hashCode();
    }

    public String toString() {
        // StringBuilder.append(Object) prints "null" for a missing rider rather than failing.
        StringBuilder sb = new StringBuilder();
        sb.append("RiderWithTeam(rider=");
        sb.append(this.rider);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(')');
        return sb.toString();
    }
}
