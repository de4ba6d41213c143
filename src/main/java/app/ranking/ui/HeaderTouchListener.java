package app.ranking.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderTouchListener extends RecyclerView.x_2 {

    public final StickyHeaderDecoration decoration;

    public HeaderTouchListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    // intercepts touches that go down on the sticky header
    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent e) {
        va.g_2<Integer, ? extends RecyclerView.c0_2> stickyHeader;
        RecyclerView.c0_2 holder;
        View view;
        int i = 0;
        // Only ACTION_DOWN (0) decides. All other actions return false.
        if (e.getAction() != 0) {
            return false;
        }
        float y = e.getY();
        if (!((stickyHeader = this.decoration.stickyHeader) == null || (holder = stickyHeader.b) == null || (view = holder.a) == null)) {
            i = view.getBottom();
        }
        // With no cached header the bound is 0, so only a touch at y <= 0 is taken.
        return y <= ((float) i);
    }
}
