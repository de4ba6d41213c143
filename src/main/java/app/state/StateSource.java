package app.state;

import app.statemodel.State;
import app.statemodel.StateResult;

import kotlin.coroutines.Continuation;

public interface StateSource {

    // Suspending call: the result is delivered through the continuation.
    Object fetchState(StateHolder holder, Continuation<? super StateResult> continuation);

    /**
     * Passed to fetchState so the implementation can read the current State.
     */
    public interface StateHolder {
        State getState();
    }
}
