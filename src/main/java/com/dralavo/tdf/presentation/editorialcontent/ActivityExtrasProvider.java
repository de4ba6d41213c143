/*
 * Supplies the launching Intent's extras on demand as a zero-argument Kotlin function, so lazy
 * argument readers such as NavArgsLazy fetch them only when first needed. It throws
 * IllegalStateException instead of returning null when the intent or its extras are absent.
 */
package com.dralavo.tdf.presentation.editorialcontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Activity activity;

    public ActivityExtrasProvider(Activity activity) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.activity = activity;
    }

    @Override
    public Bundle invoke() {
        Intent intent = activity.getIntent();
        if (intent == null) {
            throw new IllegalStateException("Activity " + activity + " has a null Intent");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
        }
        return extras;
    }
}
