/*
 * Keeps the state of a suspended HomeDataRepositoryImpl.refreshCaravanData call between its
 * suspension points. dataA to dataC hold saved values, and state holds the resume label.
 * invokeSuspend stores the value it is resumed with, sets the sign bit of state to mark a resume
 * rather than a fresh call, and enters refreshCaravanData again with this object.
 */
package app.repositories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dralavo.tdf.data.repositories.HomeDataRepositoryImpl", f = "HomeDataRepositoryImpl.kt", l = { 253, 254 }, m = "performCurrentStageDataRetrievalStep2")
public final class PerformStep2Continuation extends ContinuationImpl {

    public Object dataA;
    public Object dataB;
    public Object dataC;
    public Object result;
    public final HomeDataRepositoryImpl owner;
    public int state;

    public PerformStep2Continuation(HomeDataRepositoryImpl homeDataRepositoryImpl, Continuation<? super PerformStep2Continuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = homeDataRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of the label, which say where execution continues.
        this.state |= Integer.MIN_VALUE;
        return HomeDataRepositoryImpl.refreshCaravanData(this.owner, null, null, this);
    }
}
