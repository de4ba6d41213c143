/*
 * Draws the vertical divider at the trailing edge of one child in a horizontal list.
 * DividerItemDecoration.onDrawOver creates one per draw pass, giving it the list's vertical span,
 * and applies it to every child. It overwrites the decoration's shared bounds Rect for each child
 * and draws with the decoration's paint.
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

public final class ColumnSeparator extends Lambda implements Function1 {
    public final RecyclerView recyclerView;
    public final DividerItemDecoration decoration;
    public final Canvas canvas;
    public final int top;
    public final int bottom;

    public ColumnSeparator(RecyclerView recyclerView, DividerItemDecoration decoration, Canvas canvas, int top, int bottom) {
        super(1);
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.canvas = canvas;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public Object invoke(Object o) {
        View child = (View)o;
        Intrinsics.checkNotNullParameter(child, "child");
        RecyclerView parent = this.recyclerView;
        Rect bounds = this.decoration.bounds;
        Objects.requireNonNull(parent);
        // Fills the shared bounds with the child's rectangle, including its decoration offsets and
        // margins.
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // Adding translationX lets the line follow a moving item. Subtracting half the thickness
        // centres the stroke in the reserved gap: right 300 and thickness 4 give x 298. Integer
        // division means thickness 3 subtracts 1.
        float x = (float)this.decoration.bounds.right + child.getTranslationX() - (float)(this.decoration.thickness / 2);
        // showDivider is not consulted here, so every child gets a line, trimmed by inset at both
        // ends.
        this.canvas.drawLine(x, (float)this.top + this.decoration.inset, x, (float)this.bottom - this.decoration.inset, this.decoration.paint);
        return Unit.INSTANCE;
    }
}
