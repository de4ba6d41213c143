/*
 * Android Handler bound to one AutoAnimatedImageView and a given Looper; messages run on that
 * looper's thread. One message code marks the view as progressing, starts its drawable if it is
 * Animatable, and asks for a redraw. Every other message goes to the default Handler handling.
 */
package app.ui.views;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralavo.tdf.presentation.common.views.AutoAnimatedImageView;

public final class AnimationHandler extends Handler {
   public final AutoAnimatedImageView view;

   public AnimationHandler(AutoAnimatedImageView view, Looper looper) {
      super(looper);
      this.view = view;
   }

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // Message that starts the animated drawable of the view
      if (msg.what == 131916) {
         AutoAnimatedImageView view = this.view;
         view.progressing = true;
         Drawable drawable = view.getDrawable();
         Animatable animatable;
         if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
         } else {
            animatable = null;
         }

         // A drawable that is not Animatable is skipped. The view is still marked progressing and
         // invalidated.
         if (animatable != null) {
            animatable.start();
         }

         view.invalidate();
      } else {
         super.handleMessage(msg);
      }

   }
}
