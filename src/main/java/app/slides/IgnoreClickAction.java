package app.slides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that takes a non-null event and does nothing with it.
 */
public final class IgnoreClickAction extends Lambda implements Function1<v5.f_2, Unit> {
    public static final IgnoreClickAction INSTANCE = new IgnoreClickAction();

    public IgnoreClickAction() {
        super(1);
    }

    @Override
    public final Unit invoke(v5.f_2 event) {
        Intrinsics.checkNotNullParameter(event, "it");
        return Unit.INSTANCE;
    }
}
