/*
 * Holds one stage description as a value record: scalar facts such as id, year, cities and flags,
 * plus nested weather, wind, profile, winner, story, section and caravan data. The constructor
 * checks four required references and stores every argument as given. equals, hashCode and
 * toString then each walk all twenty-five fields in the same order, so two entities compare field
 * by field and equal ones hash alike. Five fields stay reassignable, so callers can swap nested
 * data after construction, but doing so changes equality and the hash.
 */
package app.model3;

import app.common.SettingsJsonParser;
import app.fendarel.FendaRelProfileData;
import hashing.HashCombiner;
import com.dralavo.tdf.data.local.models.DbCaravanInfo;
import com.dralavo.tdf.data.local.models.DbSection;
import com.dralavo.tdf.data.local.models.DbStory;
import java.util.Calendar;
import java.util.List;
import text.TextBuilder;

public final class FendaRelDescriptionEntity {
    /**
     * Not final, like winner, sections, headRaceData and stories; all five can be reassigned after
     * construction, and because equals and hashCode read them, reassigning one changes both
     * results for an object already stored as a hash key.
     */
    public DbCaravanInfo caravanData;
    public final String headerImage;
    public WinnerData winner;
    public final WeatherData weather;
    public List<DbSection> sections;
    public final String title;
    public final String type;
    public final FendaRelProfileData profile;
    public DbCaravanInfo headRaceData;
    public final String departureCity;
    public final Calendar date;
    public final boolean isRunning;
    public final boolean isCurrent;
    public final String id;
    public final int sortIndex;
    public final String xiti;
    public final long refreshPeriod;
    public final int year;
    public final String subtitle;
    public final boolean isActive;
    public List<DbStory> stories;
    public final Integer number;
    public final WindData wind;
    public final String startTime;
    public final String arrivalCity;

    /**
     * Parameter order differs from field order: weatherData, windData, fendaRelProfileData and
     * winnerData go to weather, wind, profile and winner. The stories and sections lists are kept
     * as the same objects, not copies.
     */
    public FendaRelDescriptionEntity(String id, int sortIndex, long refreshPeriod, boolean isCurrent, boolean isActive, boolean isRunning, int year, Integer number, String title, String subtitle, String headerImage, Calendar date, String departureCity, String arrivalCity, String startTime, WeatherData weatherData, WindData windData, String xiti, String type, FendaRelProfileData fendaRelProfileData, WinnerData winnerData, List<DbStory> stories, List<DbSection> sections, DbCaravanInfo headRaceData, DbCaravanInfo caravanData) {
        // Only these four references are checked; every other reference parameter may be null, and
        // hashCode guards each of those with a null test.
        SettingsJsonParser.checkNotNullParameter(id, "id");
        SettingsJsonParser.checkNotNullParameter(headerImage, "headerImage");
        SettingsJsonParser.checkNotNullParameter(stories, "stories");
        SettingsJsonParser.checkNotNullParameter(sections, "sections");
        // Assignments simply copy arguments into fields; no value is derived or normalised here,
        // so whatever the caller passes, including a caller-owned list, is what equals and
        // hashCode later see.
        this.id = id;
        this.sortIndex = sortIndex;
        this.refreshPeriod = refreshPeriod;
        this.isCurrent = isCurrent;
        this.isActive = isActive;
        this.isRunning = isRunning;
        this.year = year;
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.headerImage = headerImage;
        this.date = date;
        this.departureCity = departureCity;
        this.arrivalCity = arrivalCity;
        this.startTime = startTime;
        this.weather = weatherData;
        this.wind = windData;
        this.xiti = xiti;
        this.type = type;
        this.profile = fendaRelProfileData;
        this.winner = winnerData;
        this.stories = stories;
        this.sections = sections;
        this.headRaceData = headRaceData;
        this.caravanData = caravanData;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut: the same instance is equal without touching any field.
        if (this == other) return true;
        // The instanceof test also rejects null, since null is never an instance of any type.
        if (!(other instanceof FendaRelDescriptionEntity)) return false;
        FendaRelDescriptionEntity oth = (FendaRelDescriptionEntity) other;
        // Fields are compared in constructor order and the method returns false at the first
        // difference, so later fields are not read once one differs.
        if (!SettingsJsonParser.equalsNullable(id, oth.id)) return false;
        if (sortIndex != oth.sortIndex) return false;
        if (refreshPeriod != oth.refreshPeriod) return false;
        if (isCurrent != oth.isCurrent) return false;
        if (isActive != oth.isActive) return false;
        if (isRunning != oth.isRunning) return false;
        if (year != oth.year) return false;
        if (!SettingsJsonParser.equalsNullable(number, oth.number)) return false;
        if (!SettingsJsonParser.equalsNullable(title, oth.title)) return false;
        if (!SettingsJsonParser.equalsNullable(subtitle, oth.subtitle)) return false;
        if (!SettingsJsonParser.equalsNullable(headerImage, oth.headerImage)) return false;
        // Calendar equality in Java also compares calendar parameters such as time zone and
        // leniency, so the same instant held in a differently set up Calendar makes the entities
        // unequal.
        if (!SettingsJsonParser.equalsNullable(date, oth.date)) return false;
        if (!SettingsJsonParser.equalsNullable(departureCity, oth.departureCity)) return false;
        if (!SettingsJsonParser.equalsNullable(arrivalCity, oth.arrivalCity)) return false;
        if (!SettingsJsonParser.equalsNullable(startTime, oth.startTime)) return false;
        if (!SettingsJsonParser.equalsNullable(weather, oth.weather)) return false;
        if (!SettingsJsonParser.equalsNullable(wind, oth.wind)) return false;
        if (!SettingsJsonParser.equalsNullable(xiti, oth.xiti)) return false;
        if (!SettingsJsonParser.equalsNullable(type, oth.type)) return false;
        if (!SettingsJsonParser.equalsNullable(profile, oth.profile)) return false;
        if (!SettingsJsonParser.equalsNullable(winner, oth.winner)) return false;
        // List equality is element by element in order, so the same stories in a different order
        // make the entities unequal.
        if (!SettingsJsonParser.equalsNullable(stories, oth.stories)) return false;
        if (!SettingsJsonParser.equalsNullable(sections, oth.sections)) return false;
        if (!SettingsJsonParser.equalsNullable(headRaceData, oth.headRaceData)) return false;
        if (!SettingsJsonParser.equalsNullable(caravanData, oth.caravanData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id needs no null test because the constructor requires it; for example an id hashing to
        // 2 with sortIndex 1 gives (2*31+1)*31 = 1953 before refreshPeriod is added.
        int hash = ((id.hashCode() * 31) + sortIndex) * 31;
        // Long.hashCode folds the high and low 32 bits together, so a small value such as 60000
        // contributes 60000 unchanged.
        hash = (hash + Long.hashCode(refreshPeriod)) * 31;
        // Each boolean adds 1 when true and 0 when false before the running value is multiplied by
        // 31.
        hash = (hash + (isCurrent ? 1 : 0)) * 31;
        hash = (hash + (isActive ? 1 : 0)) * 31;
        hash = (hash + (isRunning ? 1 : 0)) * 31;
        hash = (hash + year) * 31;
        hash = (hash + (number == null ? 0 : number.hashCode())) * 31;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        hash = (hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        // headerImage, stories and sections, the three required references besides id, go through
        // HashCombiner.combine instead of an inline null test.
        hash = HashCombiner.combine(headerImage, hash, 31);
        hash = (hash + (date == null ? 0 : date.hashCode())) * 31;
        hash = (hash + (departureCity == null ? 0 : departureCity.hashCode())) * 31;
        hash = (hash + (arrivalCity == null ? 0 : arrivalCity.hashCode())) * 31;
        hash = (hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        hash = (hash + (weather == null ? 0 : weather.hashCode())) * 31;
        hash = (hash + (wind == null ? 0 : wind.hashCode())) * 31;
        hash = (hash + (xiti == null ? 0 : xiti.hashCode())) * 31;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        hash = (hash + (profile == null ? 0 : profile.hashCode())) * 31;
        hash = (hash + (winner == null ? 0 : winner.hashCode())) * 31;
        hash = HashCombiner.combine(stories, hash, 31);
        hash = HashCombiner.combine(sections, hash, 31);
        hash = (hash + (headRaceData == null ? 0 : headRaceData.hashCode())) * 31;
        // The last field is added without a further multiplication by 31, ending the chain.
        return hash + (caravanData == null ? 0 : caravanData.hashCode());
    }

    @Override
    public String toString() {
        // Lists fields in the same order as the constructor and equals, so output lines up with
        // the equality check when comparing two entities.
        StringBuilder sb = TextBuilder.create("FendaRelDescriptionEntity(id=");
        sb.append(id);
        sb.append(", sortIndex=");
        sb.append(sortIndex);
        sb.append(", refreshPeriod=");
        sb.append(refreshPeriod);
        sb.append(", isCurrent=");
        sb.append(isCurrent);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", isRunning=");
        sb.append(isRunning);
        sb.append(", year=");
        sb.append(year);
        sb.append(", number=");
        sb.append(number);
        sb.append(", title=");
        sb.append((Object) title);
        sb.append(", subtitle=");
        sb.append((Object) subtitle);
        sb.append(", headerImage=");
        sb.append(headerImage);
        sb.append(", date=");
        sb.append(date);
        sb.append(", departureCity=");
        sb.append((Object) departureCity);
        sb.append(", arrivalCity=");
        sb.append((Object) arrivalCity);
        sb.append(", startTime=");
        sb.append((Object) startTime);
        sb.append(", weather=");
        sb.append(weather);
        sb.append(", wind=");
        sb.append(wind);
        sb.append(", xiti=");
        sb.append((Object) xiti);
        sb.append(", type=");
        sb.append((Object) type);
        sb.append(", profile=");
        sb.append(profile);
        sb.append(", winner=");
        sb.append(winner);
        sb.append(", stories=");
        sb.append(stories);
        sb.append(", sections=");
        sb.append(sections);
        sb.append(", headRaceData=");
        sb.append(headRaceData);
        sb.append(", caravanData=");
        sb.append(caravanData);
        sb.append(')');
        return sb.toString();
    }
}
