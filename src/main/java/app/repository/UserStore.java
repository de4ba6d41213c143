package app.repository;

import androidx.annotation.NonNull;

import app.alarm.AlarmEventListener;
import app.competition.CompetitionStage;
import app.result.Outcome;
import app.fendarel.FendaRelPresentationData;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

/**
 * checkUser completes with a Boolean and getTimestamp with an Outcome of Long. loadUser's
 * continuation takes a plain s_2, but clearUser's takes it wrapped in Outcome.
 */
public interface UserStore {

    Object checkUser(
        @NonNull d_2<? super Boolean> continuation
    );

    Object getTimestamp(
        @NonNull d_2<? super Outcome<Long>> continuation
    );

    void notifyChanged();

    void reset();

    Object clearUser(
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    boolean isGuest();

    Object loadUser(
        @NonNull d_2<? super s_2> continuation
    );

    boolean hasUser();

    AlarmEventListener getProfile();

    /**
     * entriesFlow, scheduleFlow and rankFlow all take the same rank argument.
     */
    c_2<List<CompetitionStage>> entriesFlow(
        int rank
    );

    Object saveUser(
        int index,
        boolean markAsSaved,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    c_2<List<FendaRelPresentationData>> scheduleFlow(
        int rank
    );

    c_2<Integer> rankFlow(
        int rank
    );

}
