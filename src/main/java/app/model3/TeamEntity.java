/*
 * Stores one team and exposes it through the Team interface. The accessors do not map by name:
 * name returns id, shortName returns name, foundedYear returns position, logoUrl returns
 * teamDirector, jerseyUrl returns flagImage, website returns shortCode, manager returns
 * jerseyImage and sponsor returns teamDeputy. Only id, name, shortCode, flagImage and ridersIds
 * are required, so logoUrl, manager and sponsor may return null. equals and hashCode cover all
 * nine fields in constructor order.
 */
package app.model3;

import app.race.Team;
import app.common.SettingsJsonParser;
import java.util.List;
import text.TextBuilder;
import hashing.HashCombiner;
import format.ToStringFormatter;

public final class TeamEntity implements Team {
    public final List<Integer> ridersIds;
    public final String name;
    public final String shortCode;
    public final String flagImage;
    public final String id;
    public final String jerseyImage;
    public final int position;
    public final String teamDeputy;
    public final String teamDirector;

    /**
     * jerseyImage, teamDirector and teamDeputy are not checked and may be null; the ridersIds list
     * is stored as passed in.
     */
    public TeamEntity(String id, int position, String name, String shortCode, String flagImage, String jerseyImage, String teamDirector, String teamDeputy, List<Integer> ridersIds) {
        SettingsJsonParser.checkNotNullParameter(id, "id");
        SettingsJsonParser.checkNotNullParameter(name, "name");
        SettingsJsonParser.checkNotNullParameter(shortCode, "shortCode");
        SettingsJsonParser.checkNotNullParameter(flagImage, "flagImage");
        SettingsJsonParser.checkNotNullParameter(ridersIds, "ridersIds");
        this.id = id;
        this.position = position;
        this.name = name;
        this.shortCode = shortCode;
        this.flagImage = flagImage;
        this.jerseyImage = jerseyImage;
        this.teamDirector = teamDirector;
        this.teamDeputy = teamDeputy;
        this.ridersIds = ridersIds;
    }

    @Override
    public String name() {
        // Returns id, which is never null after construction.
        return this.id;
    }

    @Override
    public String shortName() {
        return this.name;
    }

    @Override
    public int foundedYear() {
        return this.position;
    }

    @Override
    public String logoUrl() {
        // Returns teamDirector, which may be null.
        return this.teamDirector;
    }

    @Override
    public String jerseyUrl() {
        return this.flagImage;
    }

    @Override
    public String website() {
        return this.shortCode;
    }

    @Override
    public List<Integer> riderIds() {
        // Returns the stored list itself, so changing its contents through this result also
        // changes equals and hashCode for this team.
        return this.ridersIds;
    }

    @Override
    public String manager() {
        // Returns jerseyImage, which may be null.
        return this.jerseyImage;
    }

    @Override
    public String sponsor() {
        // Returns teamDeputy, which may be null.
        return this.teamDeputy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamEntity)) {
            return false;
        }
        TeamEntity other = (TeamEntity) o;
        if (!SettingsJsonParser.equalsNullable(this.id, other.id)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.name, other.name)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.shortCode, other.shortCode)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.flagImage, other.flagImage)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.jerseyImage, other.jerseyImage)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.teamDirector, other.teamDirector)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.teamDeputy, other.teamDeputy)) {
            return false;
        }
        // List equality is element by element in order, so the same rider ids in another order
        // make the teams unequal.
        if (!SettingsJsonParser.equalsNullable(this.ridersIds, other.ridersIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nested from the inside out: id and position first, then name, shortCode and flagImage
        // through HashCombiner.combine, all required fields; for example an id hashing to 1 with
        // position 4 starts the chain at (31+4)*31 = 1085.
        int hash = HashCombiner.combine(this.flagImage, HashCombiner.combine(this.shortCode, HashCombiner.combine(this.name, ((this.id.hashCode() * 31) + this.position) * 31, 31), 31), 31);
        String jersey = this.jerseyImage;
        // The three optional strings use inline null tests, each adding 0 when absent.
        hash = (hash + (jersey == null ? 0 : jersey.hashCode())) * 31;
        String director = this.teamDirector;
        hash = (hash + (director == null ? 0 : director.hashCode())) * 31;
        String deputy = this.teamDeputy;
        // ridersIds is added last without multiplying by 31; it is non-null by construction, so
        // hashCode is called directly.
        return this.ridersIds.hashCode() + ((hash + (deputy != null ? deputy.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("TeamEntity(id=");
        sb.append(this.id);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", shortCode=");
        sb.append(this.shortCode);
        sb.append(", flagImage=");
        sb.append(this.flagImage);
        sb.append(", jerseyImage=");
        sb.append((Object) this.jerseyImage);
        sb.append(", teamDirector=");
        sb.append((Object) this.teamDirector);
        sb.append(", teamDeputy=");
        sb.append((Object) this.teamDeputy);
        sb.append(", ridersIds=");
        // The list and the closing parenthesis are handed to ToStringFormatter.appendList, whose
        // result is returned.
        return ToStringFormatter.appendList(sb, this.ridersIds, ')');
    }
}
