/*
 * Receives a broadcast when an alarm fires, turns its "alarm_category" string extra into an
 * ArrivalType and hands that value to every injected AlarmEventListener. The listener set is
 * filled by Dagger during the superclass onReceive, so that call must come before the set is read.
 */
package com.dralavo.tdf.data.receivers;

import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmEventListener;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.race.model.ArrivalType;

/**
 * Receiver that is called when an alarm fires and passes the event on to all the clients.
 */
public final class AsoAlarmsReceiver extends DaggerBroadcastReceiver {

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public static final AsoAlarmsReceiver.Companion Companion;
    /**
     * Set by member injection and read only inside onReceive, after the injection step has run.
     */
    public Set<AlarmEventListener> mClients;

    public AsoAlarmsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrivalType arrivalType;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // DaggerBroadcastReceiver performs member injection here, so reading mClients before this
        // call would find it unset.
        super.onReceive(context, intent);
        ArrivalType.Companion companion = ArrivalType.Companion;
        String value = intent.getStringExtra("alarm_category");
        Objects.requireNonNull(companion);
        if(value != null) {
            // Case-insensitive lookup of the category by its enum name
            arrivalType = null;
            // The first constant whose name matches, ignoring case, wins; with no match
            // arrivalType stays null.
            for(ArrivalType candidate: ArrivalType.values()) {
                if(StringsKt.equals(candidate.name(), value, true)) {
                    arrivalType = candidate;
                    break;
                }
            }
        }
        else {
            arrivalType = null;
        }
        // A missing extra or an unknown category ends the method without notifying any listener.
        if(arrivalType != null) {
            Set<AlarmEventListener> clients = this.mClients;
            // An unset listener set raises UninitializedPropertyAccessException rather than a
            // NullPointerException.
            if(clients == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClients");
                throw null;
            }
            for(AlarmEventListener client: clients) {
                client.onAlarmReceived(arrivalType);
            }
        }
    }

    static {
        Companion = new Companion(null);
    }
}
