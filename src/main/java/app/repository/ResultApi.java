package app.repository;

import androidx.annotation.NonNull;

import app.race.Rider;
import app.race.RiderWithTeam;
import app.race.Team2;
import app.result.Outcome;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

/**
 * listResults carries no nullness mark, unlike the other flow getters. refreshResults takes an id
 * and a toGroup flag.
 */
public interface ResultApi {

    @NonNull
    c_2<List<RiderWithTeam>> resultsFlow(
        int year
    );

    @NonNull
    c_2<List<Team2>> teamsFlow();

    c_2<List<Rider>> listResults(
        int year
    );

    @NonNull
    c_2<Rider> resultDetailFlow(
        int id
    );

    @NonNull
    c_2<RiderWithTeam> resultFlow(
        int id
    );

    Object refreshResults(
        int id,
        boolean toGroup,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

}
