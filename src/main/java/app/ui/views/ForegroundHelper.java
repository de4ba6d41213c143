/*
 * Manages a foreground drawable drawn over a host View. setForeground is where the drawable is
 * swapped, and it makes the view the drawable's callback so the drawable can invalidate it.
 * loadAttributes picks the initial foreground from styled attributes, optionally reusing the
 * background. The other methods pass the view's drawable state, touch-down position and canvas on
 * to the foreground. Bounds are recomputed in draw only while boundsDirty is set, inset by the
 * background's nine-patch padding when such padding was found.
 */
package app.ui.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources2.StyleableIds;

public final class ForegroundHelper {
   /**
    * When true, the next draw recomputes the foreground bounds and clears the flag.
    */
   public boolean boundsDirty;
   public Drawable foreground;
   /**
    * Becomes true once a nine-patch background reported padding; padding then holds the insets
    * applied to the bounds.
    */
   public boolean hasPadding;
   public final Rect padding;
   public final View view;

   public ForegroundHelper(View view) {
      this.view = view;
      this.padding = new Rect();
   }

   public final boolean isForeground(Drawable drawable) {
      boolean same;
      // Compares by reference only, so a distinct drawable with the same content returns false.
      if (drawable == this.foreground) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final void setForeground(Drawable drawable) {
      Drawable current = this.foreground;
      if (current != drawable) {
         // Setting the same drawable again does nothing. The old drawable loses its callback and
         // its scheduled frames on the view, so it can no longer trigger redraws of this view.
         if (current != null) {
            current.setCallback((Drawable.Callback)null);
            this.view.unscheduleDrawable(current);
         }

         this.foreground = drawable;
         // A new drawable makes the view draw again and receives the view as its callback. A
         // stateful drawable is synced to the view's current state right away. Null lets the view
         // skip drawing. Both branches then request layout and a redraw.
         if (drawable != null) {
            this.view.setWillNotDraw(false);
            drawable.setCallback(this.view);
            if (drawable.isStateful()) {
               drawable.setState(this.view.getDrawableState());
            }
         } else {
            this.view.setWillNotDraw(true);
         }

         this.view.requestLayout();
         this.view.invalidate();
      }
   }

   public final void loadAttributes(AttributeSet attrs) {
      // Index 0 of the styled array is the foreground drawable, and index 1 is the flag to reuse
      // the background. The array is recycled once both are read.
      TypedArray array = this.view.getContext().obtainStyledAttributes(attrs, StyleableIds.styleableCheckable);
      Intrinsics.checkNotNullExpressionValue(array, "view.context.obtainStyledAttributes(attrs, R.styleable.ViewWithForeground)");
      Drawable drawable = array.getDrawable(0);
      boolean useBackground = array.getBoolean(1, false);
      Drawable background = this.view.getBackground();
      // Padding is captured only from a NinePatchDrawable background that reports padding, and
      // only the first time.
      if (!this.hasPadding && background instanceof NinePatchDrawable && background.getPadding(this.padding)) {
         this.hasPadding = true;
      }

      // The background wins over the attribute drawable when the flag is set and a background
      // exists. If neither applies, the current foreground is left as it is.
      if (useBackground && background != null) {
         this.setForeground(background);
      } else if (drawable != null) {
         this.setForeground(drawable);
      }

      array.recycle();
   }

   public final void jumpToCurrentState() {
      Drawable drawable = this.foreground;
      if (drawable != null) {
         drawable.jumpToCurrentState();
      }

   }

   public final void updateState() {
      Drawable drawable = this.foreground;
      // Only a stateful foreground is given the view's drawable state.
      if (drawable != null && drawable.isStateful() != true) {
         drawable = null;
      }

      if (drawable != null) {
         drawable.setState(this.view.getDrawableState());
      }

   }

   public final boolean handleTouch(MotionEvent event) {
      // Action 0 is ACTION_DOWN, and the press point becomes the drawable's hotspot. The method
      // returns true for every action.
      if (event.getActionMasked() == 0) {
         Drawable drawable = this.foreground;
         if (drawable != null) {
            drawable.setHotspot(event.getX(), event.getY());
         }
      }

      return true;
   }

   public final void draw(Canvas canvas) {
      Drawable drawable = this.foreground;
      if (drawable != null) {
         // Example: a 100x50 view with padding left 4, top 2, right 6 and bottom 8 gets bounds (4,
         // 2, 94, 42); without padding the bounds are (0, 0, 100, 50). Computed bounds stay until
         // boundsDirty is set again.
         if (this.boundsDirty) {
            this.boundsDirty = false;
            int width = this.view.getRight() - this.view.getLeft();
            int height = this.view.getBottom() - this.view.getTop();
            if (this.hasPadding) {
               Rect padding = this.padding;
               drawable.setBounds(padding.left, padding.top, width - padding.right, height - padding.bottom);
            } else {
               drawable.setBounds(0, 0, width, height);
            }
         }

         drawable.draw(canvas);
      }

   }
}
