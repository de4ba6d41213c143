package com.dralavo.tdf.presentation.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * An invisible view that draws nothing and serves as an anchor that other views in a layout
 * can be constrained to.
 */
public final class Anchor extends View {
    /**
     * Nothing is drawn even if the view is made visible later.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Draws nothing
    }

    public Anchor(Context context, AttributeSet attrs) {
        // Default style attribute 0, so only the attributes given in the layout apply.
        super(context, attrs, 0);
        // Invisible, but still takes up space in the layout
        setVisibility(View.INVISIBLE);
    }
}
