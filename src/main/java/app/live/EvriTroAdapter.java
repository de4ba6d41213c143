/*
 * Pager adapter whose pages depend on mode. With StageInfo items, each page is a race-centre
 * fragment for the item's url. With stage ids, each page is a rankings fragment given that id
 * under the key stage. The page count is the list size.
 */
package app.live;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.stages.StageInfo;

import java.util.ArrayList;
import java.util.List;

public final class EvriTroAdapter extends FragmentStateAdapter {

    // 0: the list holds StageInfo items; otherwise it holds stage ids
    public final int mode;

    public final List<StageInfo> stages;

    public EvriTroAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.mode = 0;
        this.stages = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, not copied, and must hold Integer ids. A raw List is
     * accepted here, so other element types fail only when their page is created.
     */
    public EvriTroAdapter(
        @NonNull Fragment fragment,
        @NonNull List stages
    ) {
        super(fragment);
        this.mode = 1;
        this.stages = stages;
    }

    /**
     * The race-centre page of the stage at position (mode 0).
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (mode != 0) {
            // Mode 1: the rankings page of the stage number at position.
            presentation.rankings.RankingsContentFragment page = new presentation.rankings.RankingsContentFragment();
            android.os.Bundle arguments = new android.os.Bundle();
            // A non-Integer element throws ClassCastException here, and a null one throws
            // NullPointerException when unboxed.
            arguments.putInt("stage", (Integer) ((List) stages).get(position));
            page.setArguments(arguments);
            return page;
        }
        return RaceCentreFragment.newInstance(stages.get(position).url);
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    /**
     * Returns the first page showing stageId, or -1 when none does. Mode 0 scans the ids; mode 1
     * uses indexOf on the boxed id. For example, ids [5, 8, 12] with stageId 8 give 1.
     */
    public final int indexOfStage(int stageId) {
        switch (mode) {
            case 0: {
                int index = 0;
                for (StageInfo stage : stages) {
                    if (stage.id == stageId) {
                        return index;
                    }
                    index = index + 1;
                }
                return -1;
            }
            default:
                return stages.indexOf(stageId);
        }
    }
}
