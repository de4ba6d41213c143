/*
 * Draws the horizontal divider below one child of a vertical list, but only if the decoration's
 * showDivider accepts the child's adapter position. DividerItemDecoration.onDrawOver creates one
 * per draw pass, giving it the horizontal span, and applies it to each child.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class RowSeparator extends Lambda implements Function1 {
    public final RecyclerView recyclerView;
    public final DividerItemDecoration decoration;
    public final Canvas canvas;
    public final int left;
    public final int right;

    public RowSeparator(RecyclerView recyclerView, DividerItemDecoration decoration, Canvas canvas, int left, int right) {
        super(1);
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.canvas = canvas;
        this.left = left;
        this.right = right;
    }

    @Override
    public Object invoke(Object o) {
        View child = (View)o;
        Intrinsics.checkNotNullParameter(child, "child");
        // Can be NO_POSITION (-1) for a child that is being removed, and the predicate receives it
        // as is.
        int position = this.recyclerView.getChildAdapterPosition(child);
        if (((Boolean)this.decoration.showDivider.invoke(position)).booleanValue()) {
            RecyclerView parent = this.recyclerView;
            Rect bounds = this.decoration.bounds;
            Objects.requireNonNull(parent);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Centres the stroke on the gap and follows the item's translation: bottom 120 and
            // thickness 2 give y 119.
            float y = (float)this.decoration.bounds.bottom + child.getTranslationY() - (float)(this.decoration.thickness / 2);
            // The line spans from left + inset to right - inset.
            this.canvas.drawLine((float)this.left + this.decoration.inset, y, (float)this.right - this.decoration.inset, y, this.decoration.paint);
        }

        return Unit.INSTANCE;
    }
}
