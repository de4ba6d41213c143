/*
 * Claims touch gestures that start on the sticky header. onInterceptTouchEvent returns true, the
 * rest of the gesture goes to this listener's empty onTouchEvent, and the list items painted
 * beneath the header never receive it.
 */
package app.ranking.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public final StickyHeaderDecoration decoration;

    public HeaderTouchListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    // intercepts touches that go down on the sticky header
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        kotlin.Pair<Integer, ? extends RecyclerView.ViewHolder> stickyHeader;
        RecyclerView.ViewHolder holder;
        View view;
        int i = 0;
        // Action 0 is ACTION_DOWN; any other action in the gesture is never intercepted here.
        if (e.getAction() != 0) {
            return false;
        }
        float y = e.getY();
        if (!((stickyHeader = this.decoration.stickyHeader) == null || (holder = stickyHeader.getSecond()) == null || (view = holder.itemView) == null)) {
            i = view.getBottom();
        }
        // With no cached header the bound stays 0, so only a down event at y ≤ 0 is claimed. With
        // a header laid out 40 px tall, touches at y ≤ 40 are claimed.
        return y <= ((float) i);
    }
}
