/*
 * Applies a scroll that the layout manager put off until after layout, running once for each time
 * it is registered.
 */
package app.ui.layout;

import android.view.ViewTreeObserver;

import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeadersLinearLayoutManager;

public class StickyHeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final StickyHeadersLinearLayoutManager layoutManager;
   public final ViewTreeObserver observer;

   @Override
   public void onGlobalLayout() {
      // Unregistering first makes the listener one-shot, so later layout passes do not repeat the
      // scroll.
      this.observer.removeOnGlobalLayoutListener(this);
      int position = this.layoutManager.pendingScrollPosition;
      // -1 means no scroll is pending. After scrolling, both fields go back to their sentinels, -1
      // and Integer.MIN_VALUE, so each request is used only once.
      if(position != -1) {
         this.layoutManager.scrollToPositionWithOffset(position, this.layoutManager.pendingScrollOffset);
         this.layoutManager.pendingScrollPosition = -1;
         this.layoutManager.pendingScrollOffset = Integer.MIN_VALUE;
      }

   }

   public StickyHeaderLayoutListener(StickyHeadersLinearLayoutManager layoutManager, ViewTreeObserver observer) {
      this.layoutManager = layoutManager;
      this.observer = observer;
   }
}
