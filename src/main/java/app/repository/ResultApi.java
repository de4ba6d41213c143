/*
 * Results contract for riders and teams: Flow methods observe lists or single entries by year or
 * id. refreshResults is a suspend function that ends with an Outcome<Unit>.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.race.Rider;
import app.race.RiderWithTeam;
import app.race.Team;
import app.result.Outcome;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ResultApi {

    @NonNull
    Flow<List<RiderWithTeam>> resultsFlow(
        int year
    );

    @NonNull
    Flow<List<Team>> getTeams();

    /**
     * Takes the same year as resultsFlow but lacks its non-null mark.
     */
    Flow<List<Rider>> listResults(
        int year
    );

    @NonNull
    Flow<Rider> resultDetailFlow(
        int id
    );

    @NonNull
    Flow<RiderWithTeam> resultFlow(
        int id
    );

    Object refreshResults(
        int id,
        boolean toGroup,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

}
