/*
 * Adapts a Kotlin Function0 to Runnable so it can be passed where a Runnable is required.
 * caseIndex picks a switch branch, but every branch does the same thing: it checks the function
 * and invokes it, discarding the result.
 */
package presentation.rankings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionInvoker implements Runnable {

    public final Function0 function;

    public final int caseIndex;

    public FunctionInvoker(Function0 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (caseIndex) {

            case 0: {
                Function0 function = this.function;
                RankingsContentFragment.Companion companion = RankingsContentFragment.Companion;
                // A null function fails here, before anything runs.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
            }
            break;

            case 1: {
                Function0 function = this.function;
                RankingsContentFragment.Companion companion = RankingsContentFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
            }
            break;

            default: {
                Function0 function = this.function;
                RankingsContentFragment.Companion companion = RankingsContentFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Any caseIndex other than 0 or 1, including negative values, lands here with the
                // same effect.
                function.invoke();
            }
            break;

        }
    }

}
