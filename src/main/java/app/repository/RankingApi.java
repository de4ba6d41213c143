/*
 * Ranking data contract. Flow methods observe stages or checkpoints by competition, stage, page,
 * tags or filters. refreshRankings and fetchStageRankings are Kotlin suspend functions that end
 * with an Outcome<Unit> and return no data themselves.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.race.Checkpoint;
import app.race.Stage;
import app.result.Outcome;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Only fetchRankings and fetchRankingsByName's type carry no nullness mark. The tags and filters
 * varargs may be empty.
 */
public interface RankingApi {

    /**
     * As with any suspend function seen from Java, the Object result is either the value or the
     * coroutine suspension marker.
     */
    Object refreshRankings(
        int year,
        boolean force,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    @NonNull
    Flow<Stage> fetchRanking(
        int competitionId,
        int id
    );

    @NonNull
    Flow<List<Stage>> fetchRankingsByTags(
        int competitionId,
        int depth,
        @NonNull String... tags
    );

    @NonNull
    Flow<List<Checkpoint>> fetchCategories();

    /**
     * The only query that takes no competition id.
     */
    Flow<List<Stage>> fetchRankings();

    @NonNull
    Flow<List<Stage>> fetchPage(
        int competitionId,
        int page
    );

    @NonNull
    Flow<List<Stage>> fetchRankingsFiltered(
        int competitionId,
        int stageId,
        int flags,
        @NonNull String... filters
    );

    @NonNull
    Flow<List<Stage>> fetchRankingsByName(
        int competitionId,
        int stageId,
        String type
    );

    Object fetchStageRankings(
        int competitionId,
        int stageId,
        boolean force,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

}
