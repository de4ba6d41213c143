/*
 * Scrolls the host fragment's recycler list back to its first item, and can be used both as a
 * Kotlin Function0 and as a Runnable.
 */
package presentation.rankings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ContentListBinding;

public final class ScrollToTopAction extends Lambda implements Function0, Runnable {

    public final RankingsContentFragment host;

    public ScrollToTopAction(RankingsContentFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        ContentListBinding binding = this.host.binding;
        // If the host's binding is null, nothing scrolls and Unit is still returned.
        RecyclerView recyclerView = binding != null ? (RecyclerView) binding.recycler : null;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * As the commit callback of ListAdapter.submitList.
     */
    @Override
    public void run() {
        invoke();
    }
}
