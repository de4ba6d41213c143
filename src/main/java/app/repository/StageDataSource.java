package app.repository;

import androidx.annotation.NonNull;

import app.competitor.data.CompetitorRecordData;
import app.result.Outcome;

import sb.c_2;

import va.s_2;

import za.d_2;

public interface StageDataSource {

    /**
     * The returned flow is marked non-null, so callers need no null check on it.
     */
    @NonNull
    c_2<CompetitorRecordData> stageFlow(
        int id
    );

    Object loadStage(
        int id,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

}
