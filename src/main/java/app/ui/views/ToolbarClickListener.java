/*
 * Click listener that serves both items of a TdfToolbar. itemType chooses whether the start or the
 * end item callback runs, and a missing callback makes the click do nothing.
 */
package app.ui.views;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import kotlin.Unit;

public final class ToolbarClickListener implements View.OnClickListener {
   // 0 for the start item, any other value for the end item
   public final int itemType;
   public final TdfToolbar toolbar;

   public ToolbarClickListener(TdfToolbar toolbar, int itemType) {
      this.itemType = itemType;
      this.toolbar = toolbar;
   }

   @Override
   public final void onClick(View view) {
      // The callbacks are read at click time, not at construction, so a callback set on the
      // toolbar after this listener was made is still used.
      switch(this.itemType) {
      case 0:
         TdfToolbar startToolbar = this.toolbar;
         TdfToolbar.Companion startCompanion = TdfToolbar.Companion;
         Intrinsics.checkNotNullParameter(startToolbar, "this$0");
         Function0<Unit> startListener = startToolbar.getOnStartItemClickListener();
         if (startListener != null) {
            startListener.invoke();
         }
         break;
      default:
         TdfToolbar endToolbar = this.toolbar;
         TdfToolbar.Companion endCompanion = TdfToolbar.Companion;
         Intrinsics.checkNotNullParameter(endToolbar, "this$0");
         Function0<Unit> endListener = endToolbar.getOnEndItemClickListener();
         if (endListener != null) {
            endListener.invoke();
         }
      }

   }
}
