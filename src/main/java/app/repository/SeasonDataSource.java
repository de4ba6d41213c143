package app.repository;

import androidx.annotation.NonNull;

import app.result.Outcome;

import java.util.List;

import map.caravan.PoiCaravanInfo;

import kotlin.coroutines.Continuation;

/**
 * Only the continuation is marked non-null; season and stageName carry no nullness mark.
 */
public interface SeasonDataSource {

    Object fetchPoi(
        int season,
        String stageName,
        @NonNull Continuation<? super Outcome<List<PoiCaravanInfo>>> continuation
    );

}
