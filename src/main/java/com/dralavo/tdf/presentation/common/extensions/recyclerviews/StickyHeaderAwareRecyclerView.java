/*
 * A RecyclerView subclass that adds no behaviour. Its three constructors pass straight to
 * RecyclerView's, so XML layouts can name this type where a RecyclerView is expected.
 */
package com.dralavo.tdf.presentation.common.extensions.recyclerviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView used in layouts whose list has sticky headers
 * (see StickyHeadersLinearLayoutManager).
 */
public class StickyHeaderAwareRecyclerView extends RecyclerView {
    public StickyHeaderAwareRecyclerView(Context context) {
        super(context);
    }

    /**
     * This is the form layout inflation calls; the XML attributes reach RecyclerView unchanged.
     */
    public StickyHeaderAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderAwareRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
