/*
 * Kotlin suspend lambda of arity three that pairs a StageJalveNorEntity with a list of checkpoints
 * to make a JalveNor. invoke creates a fresh instance per call, stores the two arguments in its
 * fields and runs invokeSuspend at once. invokeSuspend returns null when the entity is null.
 */
package remote.datasource;

import app.model3.StageJalveNorEntity;
import app.race.JalveNor;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.ResultKt;

@DebugMetadata(c = "com.dralavo.tdf.data.sources.JalveNorLocalDataSource$fetchCheckpointJalveNor$1", f = "JalveNorLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class FetchCheckpointJalveNorFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object checkpoints;
    public Object jalveNor;

    @Override
    public final Object invoke(Object jalveNorEntity, Object checkpointList, Object continuation) {
        // The arguments live in fields, so a new instance per invocation keeps the arguments of
        // concurrent calls apart.
        FetchCheckpointJalveNorFunction function = new FetchCheckpointJalveNorFunction((Continuation) continuation);
        function.jalveNor = (StageJalveNorEntity) jalveNorEntity;
        function.checkpoints = (List) checkpointList;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    public FetchCheckpointJalveNorFunction(Continuation<? super FetchCheckpointJalveNorFunction> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any field is read.
        ResultKt.throwOnFailure(result);
        StageJalveNorEntity stageJalveNorEntity = (StageJalveNorEntity) this.jalveNor;
        List list = (List) this.checkpoints;
        return stageJalveNorEntity == null ? null : new JalveNor(stageJalveNorEntity, list);
    }
}
