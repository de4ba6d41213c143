/*
 * Packs one of four deferred calls into a Runnable. Each constructor fixes kind at 0 to 3 and
 * stores a target plus two arguments in untyped fields, and run casts them back and makes the
 * matching call. Kinds 0 and 1 call a static helper on the target's class with the target as its
 * first argument. Kinds 2 and 3 report to an sc.d_2 delegate for the call held by the g_2$b_2$a
 * callback, with either an error or a response.
 */
package app.batch;

import android.content.Context;

import com.batch.android.json.JSONObject;
import com.batch.android.m0.f_2;
import com.batch.android.w0.a.d_2;

import java.io.IOException;

import sc.g_2;
import sc.g_2$b_2$a;
import sc.z_2;

public final class DispatchRunnable implements Runnable {
    // selects which of the bundled calls run() performs
    public final int kind;
    /**
     * Typed as Object so one class can carry every kind's argument types. run relies on kind
     * matching the constructor that filled them, or its casts throw ClassCastException.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                f_2.a((f_2) this.target, (d_2) this.first, (String) this.second);
                return;
            case 1:
                com.batch.android.o0.a_2.d((com.batch.android.o0.a_2) this.target, (Context) this.first, (JSONObject) this.second);
                return;
            case 2:
            {
                g_2$b_2$a callback = (g_2$b_2$a) this.target;
                sc.d_2 delegate = (sc.d_2) this.first;
                Throwable error = (Throwable) this.second;
                delegate.b(callback.this$0, error);
                return;
            }
            // Only kind 3 reaches this branch, since the constructors set the final kind field to
            // 0 through 3 only.
            default:
            {
                g_2$b_2$a callback = (g_2$b_2$a) this.target;
                sc.d_2 delegate = (sc.d_2) this.first;
                z_2 response = (z_2) this.second;
                // When callback.this$0.b.l() is true the response is not delivered: delegate.b
                // gets an IOException with message "Canceled" for the same call, as in kind 2.
                // Otherwise delegate.a gets the call and the response.
                boolean canceled = callback.this$0.b.l();
                g_2.b_2 call = callback.this$0;
                if (canceled) {
                    delegate.b(call, new IOException("Canceled"));
                } else {
                    delegate.a(call, response);
                }
                return;
            }
        }
    }

    public DispatchRunnable(f_2 target, d_2 first, String second) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(com.batch.android.o0.a_2 target, Context first, JSONObject second) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(g_2$b_2$a target, sc.d_2 first, Throwable second) {
        this.kind = 2;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable(g_2$b_2$a target, sc.d_2 first, z_2 second) {
        this.kind = 3;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
