package app.repository;

import androidx.annotation.NonNull;

import app.content.model.CarouselData;
import app.content.model.NewsData;
import app.content.model.VideoPlaylist;
import app.result.Outcome;

import java.util.List;

import sb.c_2;

import va.s_2;

import za.d_2;

/**
 * Only the continuation parameters are marked non-null. The String arguments and the returned
 * flows carry no nullness mark, so this interface promises nothing about null for them.
 */
public interface CompetitionApi {

    c_2<List<VideoPlaylist>> racesFlow(
        int id
    );

    c_2<CarouselData> resultFlow(
        int id,
        String value1,
        String value2
    );

    c_2<NewsData> raceStateFlow(
        int id
    );

    c_2<NewsData> raceFlow(
        int competitionId,
        String raceType,
        String identifier
    );

    Object refreshCompetition(
        int id,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    Object fetchCompetition(
        int id,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    /**
     * submitResult takes a competitionId while updateCompetition takes a rank in the same
     * position.
     */
    Object submitResult(
        int competitionId,
        String name,
        String value,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    Object updateCompetition(
        int rank,
        String name,
        String value,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

}
