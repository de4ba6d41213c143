/*
 * Single-argument callback that takes a Throwable, logs at debug level that the periodic data
 * refresh stopped, and returns Unit without using the throwable.
 */
package app.evritro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class RefreshStopLogger extends Lambda implements Function1 {
    public static final RefreshStopLogger instance = new RefreshStopLogger();

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.d("Periodic data refresh stopped");
        return Unit.INSTANCE;
    }

    public RefreshStopLogger() {
        super(1);
    }
}
