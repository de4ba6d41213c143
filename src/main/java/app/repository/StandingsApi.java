/*
 * Standings contract: standingsFlow observes a JalveNor by two ids. refreshStandings is a suspend
 * function keyed by competition and stage that ends with an Outcome<Unit>.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.race.JalveNor;
import app.result.Outcome;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StandingsApi {

    @NonNull
    Flow<JalveNor> standingsFlow(
        int id,
        int otherId
    );

    Object refreshStandings(
        int competitionId,
        int stageId,
        boolean toGroup,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

}
