/*
 * Holds one stage's home-screen presentation state as an immutable value. It carries identity and
 * status flags, a header image, title and subtitles, route cities and start time, weather and
 * wind, a profile and a winner. It also holds two lists of tiles and sections, two arrival delays
 * and two display switches. Every field is final and set once in the constructor, so instances are
 * only read afterwards. equals, hashCode and toString walk the fields in the same declaration
 * order, so instances built from the same inputs compare equal and hash alike. tiles and teams
 * expose the stories and sections lists under second names without copying them.
 */
package app.home;

import format.ToStringFormatter;
import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import text.TextBuilder;

import java.util.List;

public final class FendaRelData {
    public final String id;
    public final boolean isActive;
    public final boolean isCurrent;

    public final boolean isRunning;

    public final String headerImage;

    public final boolean isRestStage;

    public final String title;
    public final String subtitle1;
    /**
     * subtitle1Icon is a plain int taken as given; equals compares it with != and hashCode adds it
     * raw, so 0 is an ordinary value here rather than a missing one.
     */
    public final int subtitle1Icon;
    public final String subtitle2;
    public final String subtitle3;
    public final String departureCity;
    public final String arrivalCity;
    public final String startTime;

    /**
     * weather, wind, profile and winner are not checked in the constructor and may be null;
     * hashCode adds 0 for a null one and equals passes them to equalsNullable.
     */
    public final WeatherData weather;
    public final WindData wind;

    public final String xiti;

    public final FendaRelProfile profile;
    public final StageWinner winner;
    public final List<Tile> stories;
    public final List<UiHomeSection> sections;
    /** The names the stage adapter reads stories and sections under. */
    public final List<Tile> tiles;
    /**
     * teams is set to the very same list object as sections, as tiles is to stories. It can never
     * differ from sections, so equals, hashCode and toString leave it out.
     */
    public final List<UiHomeSection> teams;

    /**
     * Both arrival delays are kept as strings and may be null; no parsing or arithmetic is done on
     * them in this class.
     */
    public final String caravanArrivalDelay;

    public final String headOfRaceArrivalDelay;

    public final boolean isAlarmActive;

    public final boolean canShowCaravanBlock;
    public final boolean canShowSpectatorModeButton;

    /**
     * Only id and headerImage go through the non-null parameter check, and both checks run before
     * any field is assigned; every other reference argument may be null. hashCode relies on the id
     * check, calling id.hashCode() with no null branch.
     */
    public FendaRelData(String id, boolean isActive, boolean isCurrent, boolean isRunning, String headerImage, boolean isRestStage, String title, String subtitle1, int subtitle1Icon, String subtitle2, String subtitle3, String departureCity, String arrivalCity, String startTime, WeatherData weather, WindData wind, String xiti, FendaRelProfile profile, StageWinner winner, List<? extends Tile> stories, List<? extends UiHomeSection> sections, String caravanArrivalDelay, String headOfRaceArrivalDelay, boolean isAlarmActive, boolean canShowCaravanBlock, boolean canShowSpectatorModeButton) {
        SettingsJsonParser.checkNotNullParameter(id, "id");

        SettingsJsonParser.checkNotNullParameter(headerImage, "headerImage");

        this.id = id;
        this.isActive = isActive;
        this.isCurrent = isCurrent;
        this.isRunning = isRunning;
        this.headerImage = headerImage;
        this.isRestStage = isRestStage;
        this.title = title;
        this.subtitle1 = subtitle1;
        this.subtitle1Icon = subtitle1Icon;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.departureCity = departureCity;
        this.arrivalCity = arrivalCity;
        this.startTime = startTime;
        this.weather = weather;
        this.wind = wind;
        this.xiti = xiti;
        this.profile = profile;
        this.winner = winner;
        // The unchecked cast only narrows the wildcard type and copies nothing. The caller's list
        // object is stored as is, so a List of any Tile subtype is accepted, and later changes the
        // caller makes to it show through stories and tiles.
        this.stories = (List<Tile>) stories;
        this.sections = (List<UiHomeSection>) sections;
        // tiles and teams must be assigned after stories and sections because they read those
        // fields; assigning them first would leave both null.
        this.tiles = this.stories;
        this.teams = this.sections;
        this.caravanArrivalDelay = caravanArrivalDelay;
        this.headOfRaceArrivalDelay = headOfRaceArrivalDelay;
        this.isAlarmActive = isAlarmActive;
        this.canShowCaravanBlock = canShowCaravanBlock;
        this.canShowSpectatorModeButton = canShowSpectatorModeButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof FendaRelData)) {
                return false;
            } else {
                FendaRelData other = (FendaRelData)obj;
                if (!SettingsJsonParser.equalsNullable(this.id, other.id)) {
                    return false;
                } else if (this.isActive != other.isActive) {
                    return false;
                } else if (this.isCurrent != other.isCurrent) {
                    return false;
                } else if (this.isRunning != other.isRunning) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.headerImage, other.headerImage)) {
                    return false;
                } else if (this.isRestStage != other.isRestStage) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.title, other.title)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.subtitle1, other.subtitle1)) {
                    return false;
                } else if (this.subtitle1Icon != other.subtitle1Icon) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.subtitle2, other.subtitle2)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.subtitle3, other.subtitle3)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.departureCity, other.departureCity)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.arrivalCity, other.arrivalCity)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.startTime, other.startTime)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.weather, other.weather)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.wind, other.wind)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.xiti, other.xiti)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.profile, other.profile)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.winner, other.winner)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.stories, other.stories)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.sections, other.sections)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.caravanArrivalDelay, other.caravanArrivalDelay)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.headOfRaceArrivalDelay, other.headOfRaceArrivalDelay)) {
                    return false;
                } else if (this.isAlarmActive != other.isAlarmActive) {
                    return false;
                } else if (this.canShowCaravanBlock != other.canShowCaravanBlock) {
                    return false;
                } else {
                    return this.canShowSpectatorModeButton == other.canShowSpectatorModeButton;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // id needs no null test here because the constructor has already checked it.
        int result = this.id.hashCode() * 31;
        byte flag;
        if (this.isActive) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.isCurrent) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.isRunning) {
            flag = 1;
        } else {
            flag = 0;
        }

        // headerImage is folded in through HashCombiner.combine, which is passed the running value
        // and 31. The lists and the two delay strings further down are folded in the same way.
        result = HashCombiner.combine(this.headerImage, (result + flag) * 31, 31);
        if (this.isRestStage) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        int fieldHash;
        if (this.title == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.title.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.subtitle1 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subtitle1.hashCode();
        }

        // subtitle1Icon is an int, so it is added straight after subtitle1 with its own multiply
        // by 31 and needs no null branch.
        result = ((result + fieldHash) * 31 + this.subtitle1Icon) * 31;
        if (this.subtitle2 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subtitle2.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.subtitle3 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subtitle3.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.departureCity == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.departureCity.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.arrivalCity == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.arrivalCity.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.startTime == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.startTime.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.weather == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.weather.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.wind == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.wind.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.xiti == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.xiti.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.profile == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.profile.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.winner == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.winner.hashCode();
        }

        result = (result + fieldHash) * 31;
        result = HashCombiner.combine(this.stories, result, 31);
        result = HashCombiner.combine(this.sections, result, 31);
        result = HashCombiner.combine(this.caravanArrivalDelay, result, 31);
        result = HashCombiner.combine(this.headOfRaceArrivalDelay, result, 31);
        if (this.isAlarmActive) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.canShowCaravanBlock) {
            flag = 1;
        } else {
            flag = 0;
        }

        result = (result + flag) * 31;
        if (this.canShowSpectatorModeButton) {
            flag = 1;
        } else {
            flag = 0;
        }

        // The last flag is added without a trailing multiply, so canShowSpectatorModeButton is the
        // low-order term of the result.
        return result + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.start("UiFendaRelPresentationData(id=").append(this.id).append(", isActive=").append(this.isActive).append(", isCurrent=").append(this.isCurrent).append(", isRunning=");
        builder.append(this.isRunning).append(", headerImage=").append(this.headerImage).append(", isRestStage=").append(this.isRestStage).append(", title=").append((Object)this.title).append(", subtitle1=").append((Object)this.subtitle1).append(", subtitle1Icon=").append(this.subtitle1Icon).append(", subtitle2=").append((Object)this.subtitle2).append(", subtitle3=").append((Object)this.subtitle3).append(", departureCity=").append((Object)this.departureCity).append(", arrivalCity=").append((Object)this.arrivalCity).append(", startTime=").append((Object)this.startTime).append(", weather=");
        builder.append(this.weather).append(", wind=").append(this.wind).append(", xiti=").append((Object)this.xiti).append(", profile=").append(this.profile).append(", winner=").append(this.winner).append(", stories=").append(this.stories).append(", sections=").append(this.sections).append(", caravanArrivalDelay=").append(this.caravanArrivalDelay).append(", headOfRaceArrivalDelay=").append(this.headOfRaceArrivalDelay).append(", isAlarmActive=").append(this.isAlarmActive).append(", canShowCaravanBlock=").append(this.canShowCaravanBlock).append(", canShowSpectatorModeButton=");
        return ToStringFormatter.appendAndClose(builder, this.canShowSpectatorModeButton, ')');
    }
}
