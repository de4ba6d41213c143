/*
 * Value wrapper for a single caravan arrival time, with equals, hashCode and toString all
 * delegating to that Calendar.
 */
package app.race;

import app.common.SettingsJsonParser;

import java.util.Calendar;

public final class CaravanInfo {
    public final Calendar arrivalTime;

    /**
     * The Calendar is kept as passed rather than copied, so a caller that later changes it also
     * changes this object's hashCode and equality.
     */
    public CaravanInfo(Calendar arrivalTime) {
        SettingsJsonParser.checkNotNullParameter(arrivalTime, "arrivalTime");
        this.arrivalTime = arrivalTime;
    }

    public String toString() {


        return "CaravanInfo(arrivalTime=" + this.arrivalTime + (')');
    }

    public int hashCode() {
        return this.arrivalTime.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CaravanInfo))
            return false;
        CaravanInfo caravanInfo = (CaravanInfo) other;
        return SettingsJsonParser.equalsNullable(this.arrivalTime, caravanInfo.arrivalTime);
    }
}
