/*
 * Stage contract pairing stageFlow, which observes a competitor record by id, with loadStage, a
 * suspend function for the same id that ends with an Outcome<Unit>.
 */
package app.repository;

import androidx.annotation.NonNull;

import app.competitor.data.CompetitorRecordData;
import app.result.Outcome;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface StageDataSource {

    @NonNull
    Flow<CompetitorRecordData> stageFlow(
        int id
    );

    Object loadStage(
        int id,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

}
