/*
 * Singleton one-argument function that takes a player event, rejects a null argument through the
 * Kotlin null check and otherwise does nothing, returning Unit wherever an event handler of this
 * shape is required.
 */
package app.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreClickAction extends Lambda<Unit> implements Function1<com.dailymotion.android.player.sdk.events.PlayerEvent, Unit> {
    public static final IgnoreClickAction INSTANCE = new IgnoreClickAction();

    public IgnoreClickAction() {
        super(1);
    }

    @Override
    public final Unit invoke(com.dailymotion.android.player.sdk.events.PlayerEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
        return Unit.INSTANCE;
    }
}
