/*
 * One OnClickListener class serves three kinds of Batch targets: each constructor stores its
 * target and fixes a type code, and onClick switches on that code to hand the target and the
 * clicked view to a static method of the target's class.
 */
package app.onboarding;

import android.view.View;

/**
 * The Batch SDK branches (types 4 to 6) of the R8-merged click listener MultiTargetClickListener,
 * moved here unchanged: they call Batch SDK internals that no served package provides, so this
 * file stays out of the build.
 */
public final class MultiTargetClickListenerBatchParts implements View.OnClickListener {

    /**
     * Set only by the constructors, to 4, 5 or 6; it decides which cast onClick applies to target.
     */
    public final int type;
    public final Object target;

    public MultiTargetClickListenerBatchParts(com.batch.android.debug.c.c_2 c) {
        this.type = 4;
        this.target = c;
    }

    public MultiTargetClickListenerBatchParts(com.batch.android.messaging.view.i.d_2 d) {
        this.type = 5;
        this.target = d;
    }

    public MultiTargetClickListenerBatchParts(com.batch.android.messaging.view.i.e_2 e) {
        this.type = 6;
        this.target = e;
    }

    @Override
    public final void onClick(View view) {
        // Type 6 has no case of its own. It is the default branch, so any type outside 0 to 5 is
        // handled as the e_2 target.
        switch (this.type) {
            case 4: {
                // Cases 4 to 6 pass the target and the clicked view on to a static method of the
                // target's class.
                com.batch.android.debug.c.c_2.a((com.batch.android.debug.c.c_2) this.target, view);
                return;
            }
            // The cast matches the constructor that set type 5, and both fields are final, so it
            // cannot fail for instances built here.
            case 5: {
                com.batch.android.messaging.view.i.d_2.a((com.batch.android.messaging.view.i.d_2) this.target, view);
                return;
            }
            default: {
                com.batch.android.messaging.view.i.e_2.f((com.batch.android.messaging.view.i.e_2) this.target, view);
                return;
            }
        }
    }
}
