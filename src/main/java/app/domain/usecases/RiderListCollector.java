/*
 * Wraps a flow collector and hands each value on to it as it is.
 */
package app.domain.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RiderListCollector implements FlowCollector {
    public final FlowCollector collector;

    public RiderListCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The suspension marker is passed back so the caller suspends. Any other result, whatever
        // it is, becomes Unit.
        Object result = collector.emit(value, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
