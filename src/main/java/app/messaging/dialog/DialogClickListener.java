/*
 * One dialog click listener serves two handlers, chosen by constructor. The first constructor
 * stores an a_2 target and a b_2 payload with kind 0; the second stores an EditText and a
 * JsPromptResult with kind 1. onClick switches on kind, casts the fields back to the types that
 * constructor stored, and forwards them with the dialog and button index.
 */
package app.messaging.dialog;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import com.batch.android.messaging.j.b_2;
import com.batch.android.messaging.view.i.e_2$a;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DialogClickListener(com.batch.android.messaging.h.a_2 target, b_2 payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DialogClickListener(EditText target, JsPromptResult payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                com.batch.android.messaging.h.a_2.d((com.batch.android.messaging.h.a_2) this.target, (b_2) this.payload, dialog, which);
                return;
            default:
                e_2$a.e((EditText) this.target, (JsPromptResult) this.payload, dialog, which);
        }

    }
}
