/*
 * Kotlin function object that takes a checked state and forwards it to the owning
 * RiderResultsAdapter's onCheckedChange callback.
 */
package app.teams;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HeaderCheckedListener extends kotlin.jvm.internal.Lambda implements Function1 {

    public final RiderResultsAdapter owner;

    @Override
    public Object invoke(Object arg) {
        // Unboxes the argument, so a null argument throws a NullPointerException.
        boolean isChecked = (Boolean) arg;
        owner.onCheckedChange.invoke(isChecked);
        return Unit.INSTANCE;
    }

    public HeaderCheckedListener(RiderResultsAdapter owner) {
        // Arity 1: the function takes exactly one argument.
        super(1);
        this.owner = owner;
    }
}
