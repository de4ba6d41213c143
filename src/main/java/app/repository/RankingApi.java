package app.repository;

import androidx.annotation.NonNull;

import app.race.Checkpoint;
import app.race.Stage;
import app.result.Outcome;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

/**
 * Only fetchRankings and fetchRankingsByType's type carry no nullness mark. The tags and filters
 * varargs may be empty.
 */
public interface RankingApi {

    Object refreshRankings(
        int year,
        boolean force,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    @NonNull
    c_2<Stage> fetchRanking(
        int competitionId,
        int id
    );

    /**
     * Competition id comes first, then depth, then any number of tags.
     */
    @NonNull
    c_2<List<Stage>> fetchRankingsByTags(
        int competitionId,
        int depth,
        @NonNull String... tags
    );

    @NonNull
    c_2<List<Checkpoint>> fetchCategories();

    c_2<List<Stage>> fetchRankings();

    @NonNull
    c_2<List<Stage>> fetchRankingsPage(
        int competitionId,
        int page
    );

    /**
     * The stage id comes before flags, and both are plain ints, so swapping them still compiles.
     */
    @NonNull
    c_2<List<Stage>> fetchRankingsFiltered(
        int competitionId,
        int stageId,
        int flags,
        @NonNull String... filters
    );

    @NonNull
    c_2<List<Stage>> fetchRankingsByType(
        int competitionId,
        int stageId,
        String type
    );

    Object refreshStageRankings(
        int competitionId,
        int stageId,
        boolean force,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

}
