/*
 * Draws the header of the section at the top of a RecyclerView over the list and lets the next
 * header push it away. The constructor registers an AdapterDataObserver that drops the cached
 * header, a layout listener, and a HeaderTouchListener that reads the cached header's bounds. Each
 * onDrawOver finds the child under the top-left padding corner and walks back with headerPredicate
 * to its section header. It reuses the cached position and holder pair when both position and view
 * type match; otherwise it creates, binds, measures and lays out a new holder. It then draws that
 * header pinned at the top padding, or shifted up when the next header reaches it.
 */
package app.ranking.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * When true, a pushed header fades through a layer alpha instead of being clipped to its band.
     */
    public final boolean drawOverlay;
    /**
     * Called with adapter positions from the found child's position down to 0, so it must answer
     * for any position in range. It returns true for header rows.
     */
    public final Function1<Integer, Boolean> headerPredicate;
    /**
     * Null before the first draw and after every adapter change; HeaderTouchListener reads it too.
     */
    public kotlin.Pair<Integer, ? extends RecyclerView.ViewHolder> stickyHeader;

    public StickyHeaderDecoration(RecyclerView rv, boolean drawOverlay,
                                  Function1 headerPredicate, int mask) {
        // bit 2 of the mask selects the default (false) for drawOverlay
        boolean overlay = (mask & 2) != 0 ? false : drawOverlay;
        this.drawOverlay = overlay;
        this.headerPredicate = headerPredicate;
        // The observer is registered only if an adapter is already set. With an adapter attached
        // later, data changes do not clear the cached header.
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter != null) {
            AdapterDataObserver adapterDataObserver = new AdapterDataObserver(this);
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        StickyHeaderLayoutListener layoutListener = new StickyHeaderLayoutListener(this);
        rv.addOnLayoutChangeListener(layoutListener);
        HeaderTouchListener headerTouchListener = new HeaderTouchListener(this);
        rv.addOnItemTouchListener(headerTouchListener);
    }

    /**
     * The header predicate alone; drawOverlay takes its default (false).
     */
    public StickyHeaderDecoration(RecyclerView rv, Function1<Integer, Boolean> headerPredicate) {
        this(rv, false, headerPredicate, 2);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(state, "state");
        float paddingLeft = (float) parent.getPaddingLeft();
        float paddingTop = (float) parent.getPaddingTop();
        // topmost child under the top-left padding corner
        int index = parent.getChildCount() - 1;
        View view2 = null;
        while (index >= 0) {
            View child = parent.getChildAt(index);
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();
            // Translation is included so animated children are tested where they are drawn.
            // Scanning from the last child picks the one drawn on top when children overlap.
            if (paddingLeft >= ((float) child.getLeft()) + translationX && paddingLeft <= ((float) child.getRight()) + translationX && paddingTop >= ((float) child.getTop()) + translationY && paddingTop <= ((float) child.getBottom()) + translationY) {
                view2 = child;
                break;
            }
            index--;
        }
        if (view2 == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view2);
        // A child being removed has no adapter position, and then nothing is drawn.
        if (position == -1) {
            return;
        }
        View view = null;
        if (parent.getAdapter() != null) {
            // walk back to the header of the current section
            while (!this.headerPredicate.invoke(Integer.valueOf(position)).booleanValue()) {
                // For example, a child at 5 with headers at 0 and 3 stops at 3.
                position--;
                // When no position down to 0 is a header, position ends as -1 and no header is
                // drawn.
                if (position < 0) {
                    position = -1;
                    break;
                }
            }
            if (position != -1) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                Integer itemViewType = adapter == null ? null : adapter.getItemViewType(position);
                if (itemViewType != null) {
                    int viewType = itemViewType;
                    kotlin.Pair<Integer, ? extends RecyclerView.ViewHolder> current = this.stickyHeader;
                    boolean samePosition = current != null && ((Number) current.getFirst()).intValue() == position;
                    boolean sameType = current != null && current.getSecond() != null && current.getSecond().getItemViewType() == viewType;
                    // Reuse needs both matches. A different view type at the same position gets a
                    // new holder.
                    if (samePosition && sameType) {
                        view = current.getSecond().itemView;
                    } else {
                        RecyclerView.Adapter adapter1 = parent.getAdapter();
                        RecyclerView.ViewHolder headerHolder = adapter1 == null ? null : adapter1.createViewHolder(parent, viewType);
                        if (headerHolder != null) {
                            RecyclerView.Adapter adapter2 = parent.getAdapter();
                            if (adapter2 != null) {
                                adapter2.onBindViewHolder(headerHolder, position);
                            }
                            View view3 = headerHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(view3, "headerHolder.itemView");
                            // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. Width
                            // follows the list minus horizontal padding, and height comes from the
                            // content.
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
                            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
                            view3.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view3.getLayoutParams().width), ViewGroup.getChildMeasureSpec(makeMeasureSpec2, parent.getPaddingTop() + parent.getPaddingBottom(), view3.getLayoutParams().height));
                            // Laid out at 0,0, so getBottom equals the measured height. Both the
                            // boundary below and HeaderTouchListener rely on that.
                            view3.layout(0, 0, view3.getMeasuredWidth(), view3.getMeasuredHeight());
                            this.stickyHeader = new kotlin.Pair<>(Integer.valueOf(position), headerHolder);
                        }
                        view = headerHolder == null ? null : headerHolder.itemView;
                    }
                }
            }
        }
        if (view == null) {
            return;
        }
        // child that crosses the bottom edge of the sticky header
        int paddingTop2 = parent.getPaddingTop() + view.getBottom();
        int childCount = parent.getChildCount();
        View view4 = null;
        if (childCount > 0) {
            int i5 = 0;
            while (true) {
                int i6 = i5 + 1;
                View childAt = parent.getChildAt(i5);
                Rect rect2 = new Rect();
                parent.getDecoratedBoundsWithMargins(childAt, rect2);
                // Bounds include margins and decoration insets. A child counts when top ≤ 48 <
                // bottom in the example.
                if (rect2.bottom > paddingTop2 && rect2.top <= paddingTop2) {
                    view4 = childAt;
                    break;
                } else if (i6 >= childCount) {
                    break;
                } else {
                    i5 = i6;
                }
            }
        }
        if (view4 == null) {
            return;
        }
        // Only a header sitting on the boundary pushes; an ordinary row passes under the pinned
        // header.
        boolean booleanValue = this.headerPredicate.invoke(Integer.valueOf(parent.getChildAdapterPosition(view4))).booleanValue();
        int paddingTop3 = parent.getPaddingTop();
        if (booleanValue) {
            // the next header pushes the current one up
            canvas.save();
            if (!this.drawOverlay) {
                canvas.clipRect(0, paddingTop3, canvas.getWidth(), view.getHeight() + paddingTop3);
            } else {
                // Alpha follows how far the next header is from the top. With top 28, padding 8
                // and height 40, that is 20/40 × 255 = 127.
                canvas.saveLayerAlpha(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), (int) ((((float) (view4.getTop() - paddingTop3)) / ((float) view4.getHeight())) * ((float) 255)));
            }
            // Moves the header so its bottom meets the next header's top. With top 28 and height
            // 40 it shifts by -12.
            canvas.translate(0.0f, (float) (view4.getTop() - view.getHeight()));
            view.draw(canvas);
            // saveLayerAlpha adds a second saved state, so the overlay path restores twice while
            // the clip path restores once.
            if (this.drawOverlay) {
                canvas.restore();
            }
            canvas.restore();
            return;
        }
        // No header is pushing, so the header is drawn pinned just below the top padding.
        canvas.save();
        canvas.translate(0.0f, (float) paddingTop3);
        view.draw(canvas);
        canvas.restore();
    }
}
