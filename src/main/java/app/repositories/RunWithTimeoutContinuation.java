/*
 * Keeps the state of a suspended HomeDataRepositoryImpl.runWithTimeout call. result and
 * timeoutMillis are kept across the suspension and are not set here. invokeSuspend puts the value
 * it is resumed with into result2, sets the sign bit of state to mark a resume, and enters
 * runWithTimeout again with this object.
 */
package app.repositories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dralavo.tdf.data.repositories.HomeDataRepositoryImpl", f = "HomeDataRepositoryImpl.kt", l = { 784 }, m = "runWithTimeout")
public final class RunWithTimeoutContinuation<T> extends ContinuationImpl {

    public Object result;

    public Object result2;
    public final HomeDataRepositoryImpl owner;
    public int state;
    // Set by runWithTimeout itself; 0L is passed on resume, so the saved value here is the one to
    // use.
    public long timeoutMillis;

    public RunWithTimeoutContinuation(HomeDataRepositoryImpl homeDataRepositoryImpl, Continuation<? super RunWithTimeoutContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.owner = homeDataRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        this.state |= Integer.MIN_VALUE;
        return HomeDataRepositoryImpl.runWithTimeout(this.owner, null, 0L, null, this);
    }
}
