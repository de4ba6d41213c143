package app.repository;

import androidx.annotation.NonNull;

import app.race.RiderGroup;
import app.result.Outcome;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

public interface ScheduleApi {

    /**
     * fetchSchedule and scheduleFlow take the competition and stage ids in the same order.
     */
    Object fetchSchedule(
        int competitionId,
        int stageId,
        boolean toGroup,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    @NonNull
    c_2<List<RiderGroup>> scheduleFlow(
        int competitionId,
        int stageId
    );

}
