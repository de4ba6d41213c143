/*
 * Draws divider lines between the items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves room for each line, and onDrawOver paints the lines over the items. The
 * showDivider predicate, given an adapter position, chooses which items get a reserved gap.
 * RowSeparator draws the lines in vertical lists and ColumnSeparator in horizontal ones; both read
 * this object's paint, bounds, thickness and inset. Other layout managers get neither gaps nor
 * lines.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;
import app.util.UiUtilsKt;
import kotlin.jvm.functions.Function1;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    /**
     * A scratch Rect shared by the separators and overwritten for each child, so drawing allocates
     * no rectangle per item.
     */
    public final Rect bounds;
    /**
     * Receives an adapter position, which can be NO_POSITION (-1) while adapter changes are
     * pending.
     */
    public final Function1<Integer, Boolean> showDivider;
    public final int thickness;
    public final float inset;
    public final int colorRes;

    public DividerItemDecoration(Context context, int colorRes, int dimenRes, int insetRes, Function1<? super Integer, Boolean> showDivider) {
        super();
        this.colorRes = colorRes;
        this.showDivider = (Function1<Integer, Boolean>) showDivider;
        this.thickness = UiUtilsKt.getDimensionPixelSize(context, dimenRes, 1, 0);
        float inset;
        try {
            inset = context.getResources().getDimension(insetRes);
        } catch (Resources.NotFoundException e) {
            // A missing inset resource gives 0, since 0 dp converts to 0 px.
            inset = TypedValue.applyDimension(1, 0.0F, context.getResources().getDisplayMetrics());
        }

        this.inset = inset;
        Paint paint = new Paint();
        // Stroke width equals the reserved thickness, so a centred line fills the gap.
        paint.setStrokeWidth((float)this.thickness);

        int color;
        try {
            color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        } catch (Resources.NotFoundException e) {
            // A missing colour resource falls back to this fixed colour constant.
            color = -16777216;
        }

        paint.setColor(color);
        this.paint = paint;
        this.bounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        Object lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            lm = null;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;

        if (linearLayoutManager == null) {
            return;
        }

        int position = parent.getChildViewHolder(view).getAdapterPosition();

        if (((Boolean)this.showDivider.invoke(position)).booleanValue()) {
            int orientation = linearLayoutManager.getOrientation();
            // In a vertical list the gap goes below the item. In a horizontal list it goes on the
            // trailing side: left in RTL layouts, right otherwise.
            if (orientation == 1) {
                outRect.bottom = this.thickness;
            } else if (orientation == 0) {
                if (ViewUtils.isLayoutRtl(parent)) {
                    outRect.left = this.thickness;
                } else if (linearLayoutManager.getOrientation() == 0) {
                    outRect.right = this.thickness;
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager)layoutManager;
        } else {
            linearLayoutManager = null;
        }

        Integer orientation;
        if (linearLayoutManager != null) {
            orientation = linearLayoutManager.getOrientation();
        } else {
            orientation = null;
        }

        if (orientation == null || orientation.intValue() != 1) {
            // Horizontal list: vertical lines between columns
            if (orientation != null && orientation.intValue() == 0) {
                kotlin.Pair span;
                // With clipToPadding the lines stay inside the padded area; otherwise they span
                // the full height.
                if (parent.getClipToPadding()) {
                    span = new kotlin.Pair<>(parent.getPaddingTop(), parent.getHeight() - parent.getPaddingBottom());
                } else {
                    span = new kotlin.Pair<>(0, parent.getHeight());
                }

                int top = ((Number)span.getFirst()).intValue();
                int bottom = ((Number)span.getSecond()).intValue();
                // Visits each attached child view in turn.
                ViewGroupKt.forEach(parent, new ColumnSeparator(parent, this, c, top, bottom));
            }
        } else {
            // Vertical list: horizontal lines between rows
            kotlin.Pair span;
            // Same clipping rule as above, applied to the width.
            if (parent.getClipToPadding()) {
                span = new kotlin.Pair<>(parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight());
            } else {
                span = new kotlin.Pair<>(0, parent.getWidth());
            }

            int start = ((Number)span.getFirst()).intValue();
            int end = ((Number)span.getSecond()).intValue();
            // Each child is checked against showDivider inside RowSeparator.
            ViewGroupKt.forEach(parent, new RowSeparator(parent, this, c, start, end));
        }
    }
}
