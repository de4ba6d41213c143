/*
 * User contract combining suspend operations, plain checks such as isGuest and hasUser, a listener
 * provider and three Flows keyed by an int named rank.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.alarm.AlarmEventListener;
import app.model.CompetitionStage;
import app.result.Outcome;
import app.fendarel.FendaRelPresentationData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * checkUser completes with a Boolean and getTimestamp with an Outcome of Long. loadUser's
 * continuation takes a plain Unit, but clearUser's takes it wrapped in Outcome.
 */
public interface UserStore {

    Object checkUser(
        @NonNull Continuation<? super Boolean> continuation
    );

    Object getTimestamp(
        @NonNull Continuation<? super Outcome<Long>> continuation
    );

    void notifyChanged();

    void reset();

    Object clearUser(
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    boolean isGuest();

    Object loadUser(
        @NonNull Continuation<? super Unit> continuation
    );

    boolean hasUser();

    AlarmEventListener provideAlarmEventListener();

    /**
     * entriesFlow, scheduleFlow and rankFlow carry no nullness mark, unlike the continuations.
     */
    Flow<List<CompetitionStage>> entriesFlow(
        int rank
    );

    /**
     * Takes an index and a flag and ends with an Outcome<Unit>, so it returns no saved data.
     */
    Object saveUser(
        int index,
        boolean markAsSaved,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    Flow<List<FendaRelPresentationData>> scheduleFlow(
        int rank
    );

    Flow<Integer> rankFlow(
        int rank
    );

}
