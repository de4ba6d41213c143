/*
 * Schedule contract in which fetchSchedule, a suspend function ending with an Outcome<Unit>, and
 * scheduleFlow, which observes rider groups, are both keyed by a competition id and a stage id.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.race.RiderGroup;
import app.result.Outcome;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ScheduleApi {

    Object fetchSchedule(
        int competitionId,
        int stageId,
        boolean toGroup,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    @NonNull
    Flow<List<RiderGroup>> scheduleFlow(
        int competitionId,
        int stageId
    );

}
