/*
 * Adds spacing between items of a RecyclerView laid out by a LinearLayoutManager and leaves the
 * first adapter position without any. The mode chooses how the gap is split. The pixel size is
 * read from spacingRes on first use and cached in cachedSpacing. Because 0 means not yet cached, a
 * dimension that resolves to 0 is looked up again on every call. Other layout managers leave
 * outRect untouched.
 */
package app.ui.decor;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacingRes;
    public final int mode;
    public int cachedSpacing;

    public SpacingItemDecoration(int spacingRes, int mode) {
        this.mode = mode;
        this.spacingRes = spacingRes;
    }

    /**
     * Both branches test position > 0, so position 0 and NO_POSITION (-1) get no spacing in either
     * mode.
     */
    public boolean isNotFirst(int position) {
        switch (this.mode) {
            case 0:
                return position > 0;
            default:
                return position > 0;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0: {
                LinearLayoutManager lm = null;
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.LayoutManager parentlm = parent.getLayoutManager();

                if (parentlm instanceof LinearLayoutManager) {
                    lm = (LinearLayoutManager)parentlm;
                }

                if (lm != null && this.isNotFirst(parent.getChildViewHolder(view).getAdapterPosition())) {
                    if (this.cachedSpacing == 0) {
                        this.cachedSpacing = parent.getResources().getDimensionPixelSize(this.spacingRes);
                    }

                    // Mode 0 splits the gap. A horizontal list gets half the spacing left and
                    // right and the full spacing above and below; a vertical list gets the
                    // reverse. For example, spacing 16 in a horizontal list gives (8, 16, 8, 16),
                    // and spacing 15 gives halves of 7.
                    switch (lm.getOrientation()) {
                        case 0:
                            int h = this.cachedSpacing / 2;
                            outRect.set(h, this.cachedSpacing, h, this.cachedSpacing);
                            return;
                        case 1:
                            int v = this.cachedSpacing / 2;
                            outRect.set(this.cachedSpacing, v, this.cachedSpacing, v);
                            return;
                        default:
                            return;
                    }
                }

                return;
            }
            default:

                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = parent.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager)parent.getLayoutManager() : null;
                    if (lm != null && this.isNotFirst(parent.getChildViewHolder(view).getAdapterPosition())) {
                        if (this.cachedSpacing == 0) {
                            this.cachedSpacing = parent.getResources().getDimensionPixelSize(this.spacingRes);
                        }

                        // Puts one full gap before each item: on top in a vertical list, and on
                        // the leading side in a horizontal one (right in RTL, left otherwise).
                        // Neighbouring items are therefore exactly one spacing apart.
                        int orientation = lm.getOrientation();
                        if (orientation == 1) {
                            outRect.top = this.cachedSpacing;
                        } else if (orientation == 0) {
                            if (ViewUtils.isLayoutRtl(parent)) {
                                outRect.right = this.cachedSpacing;
                            } else if (lm.getOrientation() == 0) {
                                outRect.left = this.cachedSpacing;
                            }
                        }
                    }
                }

        }
    }
}
