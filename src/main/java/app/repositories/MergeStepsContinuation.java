package app.repositories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the locals and the resume state of a suspend method of HomeDataRepositoryImpl across its
 * suspension point.
 */
@DebugMetadata(c = "com.dralavo.tdf.data.repositories.HomeDataRepositoryImpl", f = "HomeDataRepositoryImpl.kt", l = { 284 }, m = "mergeCurrentStageDataRetrievalStepsResults")
public final class MergeStepsContinuation extends ContinuationImpl {

    public Object mergeInputA;
    public Object result;
    public final HomeDataRepositoryImpl owner;
    public int state;

    public MergeStepsContinuation(HomeDataRepositoryImpl homeDataRepositoryImpl, Continuation<? super MergeStepsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = homeDataRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so refreshEvriTro continues from the saved state.
        // The null arguments are not read on that path.
        this.state |= Integer.MIN_VALUE;
        return HomeDataRepositoryImpl.refreshEvriTro(this.owner, null, null, null, this);
    }
}
