package app.repository;

import androidx.annotation.NonNull;

import app.race.JalveNor;
import app.result.Outcome;

import sb.c_2;

import va.s_2;

import za.d_2;

public interface StandingsApi {

    @NonNull
    c_2<JalveNor> standingsFlow(
        int id,
        int otherId
    );

    /**
     * The competition id comes before the stage id, as in standingsFlow.
     */
    Object refreshStandings(
        int competitionId,
        int stageId,
        boolean toGroup,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

}
