/*
 * Value type describing one stage screen: header image, cities, start time, weather and wind,
 * stage type, profile, winner, story items, sections, two CaravanInfo blocks and status flags.
 * Only id and headerImage go through checkNotNullParameter; every other reference field can be
 * null, and hashCode maps each of those nulls to 0. equals, hashCode and toString each walk the
 * same 25 fields in the same order, so a new field has to be added to all three to keep equal
 * objects hashing alike.
 */
package app.fendarel;

import format.ToStringFormatter;
import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import app.race.CaravanInfo;
import text.TextBuilder;
import java.util.Calendar;
import java.util.List;

public final class FendaRelPresentationData {
    public final String arrivalCity;
    public final WeatherData weather;
    public final WindData wind;
    public final String xiti;
    /**
     * Stored by reference like the other objects here; hashCode and toString read the Calendar as
     * it is at call time.
     */
    public final Calendar date;
    /**
     * stories, sections, caravanData, headRaceData and winner are non-final; reassigning one
     * changes equals and hashCode, so an instance should not be altered while it is a key in a
     * hash-based collection.
     */
    public List<? extends FendaRelItem> stories;
    public List<? extends FendaRelSection> sections;
    public CaravanInfo caravanData;
    public CaravanInfo headRaceData;
    public final boolean isActive;
    public final boolean isCurrent;
    public final boolean isAlarmActive;
    public final boolean isRunning;
    public final boolean isSpectatorModeButtonVisible;
    public final boolean isSpectatorModeBlockVisible;

    /**
     * Boxed so a stage can have no number; hashCode counts a null number as 0.
     */
    public final Integer number;
    public final String departureCity;
    public final String startTime;
    /**
     * Compared with == in equals, which is enough for enum constants.
     */
    public final StageType type;
    public final String headerImage;

    public final String title;
    public final String subtitle;
    public final String id;

    public final FendaRelProfileData profile;
    public StageWinner winner;

    public FendaRelPresentationData(
            String id,
            boolean isActive,
            boolean isCurrent,
            boolean isRunning,
            Integer number,
            String headerImage,
            Calendar date,
            String departureCity,
            String arrivalCity,
            String startTime,
            WeatherData weather,
            WindData wind,
            String xiti,
            StageType type,
            String title,
            String subtitle,
            FendaRelProfileData profile,
            StageWinner winner,
            List<? extends FendaRelItem> stories,
            List<? extends FendaRelSection> sections,
            CaravanInfo caravanData,
            CaravanInfo headRaceData,
            boolean isAlarmActive,
            boolean isSpectatorModeButtonVisible,
            boolean isSpectatorModeBlockVisible
    ) {
        // Only these two arguments are checked; hashCode calls id.hashCode() with no null guard
        // and relies on this.
        SettingsJsonParser.checkNotNullParameter(id, "id");
        SettingsJsonParser.checkNotNullParameter(headerImage, "headerImage");
        this.id = id;
        this.isActive = isActive;
        this.isCurrent = isCurrent;
        this.isRunning = isRunning;
        this.number = number;
        this.headerImage = headerImage;
        // date, cities, startTime, weather, wind and the other unchecked references are kept as
        // given, including null.
        this.date = date;
        this.departureCity = departureCity;
        this.arrivalCity = arrivalCity;
        this.startTime = startTime;
        this.weather = weather;
        this.wind = wind;
        this.xiti = xiti;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.profile = profile;
        this.winner = winner;
        this.stories = stories;
        this.sections = sections;
        this.caravanData = caravanData;
        this.headRaceData = headRaceData;
        this.isAlarmActive = isAlarmActive;
        this.isSpectatorModeButtonVisible = isSpectatorModeButtonVisible;
        this.isSpectatorModeBlockVisible = isSpectatorModeBlockVisible;
    }

    /**
     * Compares all 25 fields: the booleans and type with ==, the rest through
     * SettingsJsonParser.equalsNullable; the && chain stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FendaRelPresentationData)) {
            return false;
        }
        FendaRelPresentationData fendaRelPresentationData = (FendaRelPresentationData) obj;
        return SettingsJsonParser.equalsNullable(this.id, fendaRelPresentationData.id) && this.isActive == fendaRelPresentationData.isActive && this.isCurrent == fendaRelPresentationData.isCurrent && this.isRunning == fendaRelPresentationData.isRunning && SettingsJsonParser.equalsNullable(this.number, fendaRelPresentationData.number) && SettingsJsonParser.equalsNullable(this.headerImage, fendaRelPresentationData.headerImage) && SettingsJsonParser.equalsNullable(this.date, fendaRelPresentationData.date) && SettingsJsonParser.equalsNullable(this.departureCity, fendaRelPresentationData.departureCity) && SettingsJsonParser.equalsNullable(this.arrivalCity, fendaRelPresentationData.arrivalCity) && SettingsJsonParser.equalsNullable(this.startTime, fendaRelPresentationData.startTime) && SettingsJsonParser.equalsNullable(this.weather, fendaRelPresentationData.weather) && SettingsJsonParser.equalsNullable(this.wind, fendaRelPresentationData.wind) && SettingsJsonParser.equalsNullable(this.xiti, fendaRelPresentationData.xiti) && this.type == fendaRelPresentationData.type && SettingsJsonParser.equalsNullable(this.title, fendaRelPresentationData.title) && SettingsJsonParser.equalsNullable(this.subtitle, fendaRelPresentationData.subtitle) && SettingsJsonParser.equalsNullable(this.profile, fendaRelPresentationData.profile) && SettingsJsonParser.equalsNullable(this.winner, fendaRelPresentationData.winner) && SettingsJsonParser.equalsNullable(this.stories, fendaRelPresentationData.stories) && SettingsJsonParser.equalsNullable(this.sections, fendaRelPresentationData.sections) && SettingsJsonParser.equalsNullable(this.caravanData, fendaRelPresentationData.caravanData) && SettingsJsonParser.equalsNullable(this.headRaceData, fendaRelPresentationData.headRaceData) && this.isAlarmActive == fendaRelPresentationData.isAlarmActive && this.isSpectatorModeButtonVisible == fendaRelPresentationData.isSpectatorModeButtonVisible && this.isSpectatorModeBlockVisible == fendaRelPresentationData.isSpectatorModeBlockVisible;
    }

    /**
     * Folds fields in constructor order with the step h = (h + fieldHash) * 31, starting from id's
     * hash; booleans add 1 or 0, null references add 0, and the last flag is added without the
     * final multiply. Int overflow simply wraps.
     */
    public int hashCode() {
        // Example: an id hash of 1 with isActive, isCurrent and isRunning all true gives 1*31+1 =
        // 32, 32*31+1 = 993, 993*31+1 = 30784, then 30784*31 = 954304 before number is added.
        int hash = ((((((this.id.hashCode() * 31) + (this.isActive ? 1 : 0)) * 31) + (this.isCurrent ? 1 : 0)) * 31) + (this.isRunning ? 1 : 0)) * 31;
        Integer number = this.number;
        int withNumber = (hash + (number == null ? 0 : number.hashCode())) * 31;
        // headerImage, and later stories and sections, are mixed in through HashCombiner.combine
        // with the running hash and 31 instead of the inline null check.
        int withHeaderImage = HashCombiner.combine(this.headerImage, withNumber, 31);
        Calendar date = this.date;
        int withDate = (withHeaderImage + (date == null ? 0 : date.hashCode())) * 31;
        String departureCity = this.departureCity;
        int withDepartureCity = (withDate + (departureCity == null ? 0 : departureCity.hashCode())) * 31;
        String arrivalCity = this.arrivalCity;
        int withArrivalCity = (withDepartureCity + (arrivalCity == null ? 0 : arrivalCity.hashCode())) * 31;
        String startTime = this.startTime;
        int withStartTime = (withArrivalCity + (startTime == null ? 0 : startTime.hashCode())) * 31;
        WeatherData weatherData = this.weather;
        int withWeather = (withStartTime + (weatherData == null ? 0 : weatherData.hashCode())) * 31;
        WindData windData = this.wind;
        int withWind = (withWeather + (windData == null ? 0 : windData.hashCode())) * 31;
        // xiti and type are folded in one expression below, xiti first, each with the same
        // 0-for-null rule.
        String xiti = this.xiti;
        // A null type hashes as 0, like the other nullable fields. Enum hash codes are
        // identity-based, so this hash can differ between runs and should not be persisted.
        int withType = (((withWind + (xiti == null ? 0 : xiti.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withType + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int withSubtitle = (withTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        FendaRelProfileData fendaRelProfileData = this.profile;
        int withProfile = (withSubtitle + (fendaRelProfileData == null ? 0 : fendaRelProfileData.hashCode())) * 31;
        StageWinner stageWinner = this.winner;
        int withWinner = (withProfile + (stageWinner == null ? 0 : stageWinner.hashCode())) * 31;
        // stories goes in before sections; swapping the two calls would change the hash value even
        // though equals would still agree.
        int withStories = HashCombiner.combine(this.stories, withWinner, 31);
        int withSections = HashCombiner.combine(this.sections, withStories, 31);
        CaravanInfo caravanInfo = this.caravanData;
        int withCaravanData = (withSections + (caravanInfo == null ? 0 : caravanInfo.hashCode())) * 31;
        CaravanInfo headRaceInfo = this.headRaceData;
        int withHeadRaceData = (withCaravanData + (headRaceInfo == null ? 0 : headRaceInfo.hashCode())) * 31;
        // The three trailing flags close the chain, matching the order used in equals and
        // toString.
        int withAlarm = (withHeadRaceData + (this.isAlarmActive ? 1 : 0)) * 31;
        int withSpectatorButton = (withAlarm + (this.isSpectatorModeButtonVisible ? 1 : 0)) * 31;
        return withSpectatorButton + (this.isSpectatorModeBlockVisible ? 1 : 0);
    }

    /**
     * Prints every field as name=value in constructor order inside
     * "FendaRelPresentationData(...)".
     */
    public String toString() {
        // String fields are cast to Object so the append(Object) overload is chosen; a null still
        // prints as "null".
        StringBuilder sb = TextBuilder.create("FendaRelPresentationData(id=").append(this.id).append(", isActive=").append(this.isActive).append(", isCurrent=").append(this.isCurrent).append(", isRunning=").append(this.isRunning).append(", number=").append(this.number).append(", headerImage=").append(this.headerImage).append(", date=").append(this.date).append(", departureCity=").append((Object) this.departureCity).append(", arrivalCity=").append((Object) this.arrivalCity).append(", startTime=").append((Object) this.startTime).append(", weather=").append(this.weather).append(", wind=").append(this.wind).append(", xiti=").append((Object) this.xiti).append(", type=").append(this.type).append(", title=").append((Object) this.title).append(", subtitle=").append((Object) this.subtitle).append(", profile=").append(this.profile).append(", winner=").append(this.winner).append(", stories=").append(this.stories).append(", sections=").append(this.sections).append(", caravanData=").append(this.caravanData).append(", headRaceData=").append(this.headRaceData).append(", isAlarmActive=").append(this.isAlarmActive).append(", isSpectatorModeButtonVisible=").append(this.isSpectatorModeButtonVisible).append(", isSpectatorModeBlockVisible=");

        // The last flag and the closing ')' are handed to ToStringFormatter.appendAndClose, which
        // returns the finished string.
        return ToStringFormatter.appendAndClose(sb, this.isSpectatorModeBlockVisible, ')');
    }
}
