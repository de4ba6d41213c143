/*
 * The type bound T limits the manager to adapters that are also ItemLayoutProviders, so isFullSpan
 * can be asked per position. The class adds only public state to a LinearLayoutManager, which the
 * one-argument constructor makes vertical. headerRecycler starts null.
 */
package com.dralavo.tdf.presentation.common.extensions.recyclerviews;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager for an adapter that tells which rows are headers. A scroll asked
 * before the first layout is kept in pendingScrollPosition / pendingScrollOffset (-1 and
 * MIN_VALUE when none) and applied by StickyHeaderLayoutListener.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & ItemLayoutProvider> extends LinearLayoutManager {
    public int pendingScrollPosition = -1;
    public int pendingScrollOffset = Integer.MIN_VALUE;
    public RecyclerView headerRecycler;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
