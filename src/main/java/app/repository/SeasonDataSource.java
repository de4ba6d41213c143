package app.repository;

import androidx.annotation.NonNull;

import app.result.Outcome;

import java.util.List;

import map.caravan.PoiCaravanInfo;

import za.d_2;

/**
 * Only the continuation is marked non-null; year and identifier carry no nullness mark.
 */
public interface SeasonDataSource {

    Object loadSeason(
        int year,
        String identifier,
        @NonNull d_2<? super Outcome<? extends List<PoiCaravanInfo>>> continuation
    );

}
