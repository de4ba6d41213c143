/*
 * Content source for one competition. Each Flow getter observes videos, carousel or news data.
 * Each fetch method is a Kotlin suspend function that completes with only an Outcome<Unit>, so
 * data is exposed solely through the Flow getters. Each of the four fetch methods has a getter
 * with the same name stem.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.content.model.CarouselData;
import app.content.model.NewsData;
import app.content.model.VideoPlaylist;
import app.result.Outcome;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CompetitionApi {

    Flow<List<VideoPlaylist>> getStagesVideos(
        int id
    );

    /**
     * The two strings carry no nullness mark, unlike the continuations.
     */
    Flow<CarouselData> getCarouselData(
        int id,
        String value1,
        String value2
    );

    Flow<NewsData> getNewsWithId(
        int id
    );

    Flow<NewsData> getTourismNews(
        int competitionId,
        String raceType,
        String identifier
    );

    Object fetchStagesVideos(
        int id,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    Object fetchNewsWithId(
        int id,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    /**
     * fetchTourismNews and fetchCarouselData both take the competition id in the same position.
     */
    Object fetchTourismNews(
        int competitionId,
        String name,
        String value,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    Object fetchCarouselData(
        int rank,
        String name,
        String value,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

}
