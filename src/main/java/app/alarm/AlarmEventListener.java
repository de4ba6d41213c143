/*
 * Declares a single callback that receives the ArrivalType of the alarm that fired.
 */
package app.alarm;

import androidx.annotation.NonNull;

import app.race.model.ArrivalType;

/**
 * Told when an arrival alarm (caravan or head of race) goes off.
 */
public interface AlarmEventListener {

    void onAlarmReceived(
        @NonNull ArrivalType arrivalType
    );

}
