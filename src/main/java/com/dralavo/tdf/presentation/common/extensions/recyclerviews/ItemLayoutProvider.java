/*
 * Answered per adapter position; StickyHeadersLinearLayoutManager requires its adapter type to
 * implement this.
 */
package com.dralavo.tdf.presentation.common.extensions.recyclerviews;

/**
 * Implemented by adapters whose header rows span the full width and stick to the top.
 */
public interface ItemLayoutProvider {
    boolean isFullSpan(int position);
}
