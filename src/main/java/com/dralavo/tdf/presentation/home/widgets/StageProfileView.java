/*
 * Draws a stage profile image as two tinted copies of the same drawable that together show
 * progress along it. setImageDrawable splits any drawable into a start-anchored layer tinted with
 * the theme's primary color and an end-anchored layer with a fixed tint, stacked in a
 * LayerDrawable. progress is a fraction read from the view's styled attributes. It sets the clip
 * levels of both layers, so the first covers that fraction of the width and the second covers the
 * rest.
 */
package com.dralavo.tdf.presentation.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.unipublic.vuelta.R;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.StyleableIds;

import app.util.UiUtilsKt;

public final class StageProfileView extends AppCompatImageView {
    /**
     * Expected as a fraction from 0 to 1; it is multiplied by 10000, the full level of a
     * ClipDrawable.
     */
    public float progress;
    public Drawable progressDrawable;
    public Drawable remainingDrawable;

    public StageProfileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.StageProfileView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.StageProfileView)");
        // Reads index 0 of the StageProfileView styleable, or 0 when the attribute is absent. If
        // the superclass constructor already set a drawable, setProgress updates its layers now.
        setProgress(obtainStyledAttributes.getFloat(0, 0.0f));
        obtainStyledAttributes.recycle();
        // In layout previews with no progress set, 0.66 is used so that both layers are visible.
        if (isInEditMode() && this.progress == 0.0f) {
            setProgress(0.66f);
        }
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable layeredDrawable = null;
        // Null clears both layers, and the view shows nothing.
        if (drawable == null) {
            this.progressDrawable = null;
            this.remainingDrawable = null;
        } else {
            Drawable clippedProgress = null;
            Drawable mutate;
            Drawable.ConstantState constantState = drawable.getConstantState();
            // A new drawable from the constant state, then mutate, gives each layer its own state,
            // so tinting one changes neither the given drawable nor the other layer. A drawable
            // without a constant state yields no layer.
            Drawable newDrawable = constantState == null ? null : constantState.newDrawable();
            if (!(newDrawable == null || (mutate = newDrawable.mutate()) == null)) {
                // Primary theme color at reduced alpha
                mutate.setTint(0x4cffffff & UiUtilsKt.getColorFromTheme(getContext(), R.attr.colorPrimary, -16777216));
                // 8388611 is Gravity.START and 1 is ClipDrawable.HORIZONTAL, so the visible part
                // grows from the start edge as the level rises.
                clippedProgress = new ClipDrawable(mutate, 8388611, 1);
            }
            this.progressDrawable = clippedProgress;
            Drawable mutate2;
            Drawable.ConstantState constantState2 = drawable.getConstantState();
            Drawable newDrawable2 = constantState2 == null ? null : constantState2.newDrawable();
            if (!(newDrawable2 == null || (mutate2 = newDrawable2.mutate()) == null)) {
                mutate2.setTint(1289279704);
                // 8388613 is Gravity.END, so this layer shows from the end edge and covers what
                // the progress layer leaves.
                layeredDrawable = new ClipDrawable(mutate2, 8388613, 1);
            }
            this.remainingDrawable = layeredDrawable;
            // Example: progress 0.66 gives level 6600 for the progress layer and 3400 for the
            // remaining one, so the two meet at 66% of the width.
            int level = (int) (this.progress * 10000.0f);
            Drawable progressLayer = this.progressDrawable;
            if (progressLayer != null) {
                progressLayer.setLevel(level);
            }
            Drawable remainingLayer = this.remainingDrawable;
            if (remainingLayer != null) {
                remainingLayer.setLevel(10000 - level);
            }
            layeredDrawable = new LayerDrawable(new Drawable[]{this.progressDrawable, this.remainingDrawable});
        }
        super.setImageDrawable(layeredDrawable);
    }

    /**
     * Only updates the levels of existing layers, so it works before or after a drawable is set. A
     * later setImageDrawable applies the stored progress itself.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
        int level = (int) (progress * 10000.0f);
        Drawable drawable = this.progressDrawable;
        if (drawable != null) {
            drawable.setLevel(level);
        }
        Drawable drawable2 = this.remainingDrawable;
        if (drawable2 != null) {
            drawable2.setLevel(10000 - level);
        }
    }
}
