/*
 * A ListAdapter for ranking rows that maps each UiRankingItem subtype to a view type and a holder.
 * Team entries get 2, rider entries 5, loading items 7 and anything else 6, and onCreateViewHolder
 * inflates the matching layout. DIFF_CALLBACK matches rows by kind plus rider id or team name, and
 * matches contents by equals. Rider rows are bound here, with the column layout chosen by the
 * current rankingFilter. Their clicks go through RankingClickListener to the two callbacks passed
 * in. Every other holder binds itself.
 */
package app.ranking.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ui.binding.RankingEmptyItemBinding;
import androidx.databinding.DataBindingUtil;

import ui.binding.RankingRiderBindingBase;
import ui.binding.RiderItemBinding;
import app.databinding.RankingPlaceholderBinding;

import app.ui.ViewUtils;

import app.ranking.ui2.RankingJersey;
import app.ranking.ui2.UiRankingEmpty;
import app.ranking.ui2.UiRankingItem;
import app.ranking.ui2.UiRankingLoading;
import app.ranking.ui2.UiRankingRiderEntry;
import app.ranking.ui2.UiRankingTeamEntry;

import com.unipublic.vuelta.R;

import kotlin.jvm.JvmClassMappingKt;

public final class RankingAdapter extends ListAdapter<UiRankingItem, RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public static final DiffUtil.ItemCallback<UiRankingItem> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            UiRankingItem oldItem = (UiRankingItem) o;
            UiRankingItem newItem = (UiRankingItem) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual falls back to equals, so an item class without value equality makes every
            // row look changed and be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            Object oldItem = (UiRankingItem) o;
            Object newItem = (UiRankingItem) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items of different classes are never the same row, even with equal ids.
            boolean sameClass = Intrinsics.areEqual(JvmClassMappingKt.getKotlinClass(oldItem.getClass()), JvmClassMappingKt.getKotlinClass(newItem.getClass()));
            boolean z = false;
            if (sameClass) {
                // riders and teams compare by id, loading and empty items are singletons
                if (oldItem instanceof UiRankingRiderEntry && newItem instanceof UiRankingRiderEntry) {
                    oldItem = ((UiRankingRiderEntry) oldItem).riderId;
                    newItem = ((UiRankingRiderEntry) newItem).riderId;
                } else if (oldItem instanceof UiRankingTeamEntry && newItem instanceof UiRankingTeamEntry) {
                    oldItem = ((UiRankingTeamEntry) oldItem).name;
                    newItem = ((UiRankingTeamEntry) newItem).name;
                } else if (!(oldItem instanceof UiRankingLoading) && !(oldItem instanceof UiRankingEmpty)) {
                    return z;
                }
                // For loading and empty items the items themselves reach this line. Two equal
                // placeholders therefore count as the same row.
                z = Intrinsics.areEqual(oldItem, newItem);
            }
            return z;
        }
    };
    /**
     * Read on every bind. Rows already on screen keep their old layout after a change until they
     * are bound again.
     */
    public RankingJersey rankingFilter;

    /**
     * Gets the action string of a rider entry when its whole row is clicked.
     */
    public final Function1<String, Unit> onQueryChanged;
    /**
     * Gets the rider entry itself when its check image is clicked.
     */
    public final Function1<UiRankingRiderEntry, Unit> onRiderClick;

    public RankingAdapter(RankingJersey rankingFilter,
                          Function1<? super String, Unit> onQueryChanged,
                          Function1<? super UiRankingRiderEntry, Unit> onRiderClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(rankingFilter, "rankingFilter");
        this.rankingFilter = rankingFilter;
        this.onQueryChanged = (Function1<String, Unit>) onQueryChanged;
        this.onRiderClick = (Function1<UiRankingRiderEntry, Unit>) onRiderClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RankingViewHolder rankingViewHolder = (RankingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(rankingViewHolder, "holder");
        if (rankingViewHolder instanceof PlainViewHolder) {
            PlainViewHolder plainViewHolder = (PlainViewHolder) rankingViewHolder;
            Object obj = getItem(position);
            Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
            RankingJersey rankingFilter = this.rankingFilter;
            Intrinsics.checkNotNullParameter(obj, "item");
            Intrinsics.checkNotNullParameter(rankingFilter, "rankingFilter");
            UiRankingItem uiRankingItem = (UiRankingItem) obj;
            // A non-rider item leaves the binding's previous item in place; only the layout below
            // is updated.
            UiRankingRiderEntry uiRankingRiderEntry = uiRankingItem instanceof UiRankingRiderEntry ? (UiRankingRiderEntry) uiRankingItem : null;
            if (uiRankingRiderEntry != null) {
                plainViewHolder.binding.setItem(uiRankingRiderEntry);
            }
            int ordinal = rankingFilter.ordinal();
            // The choice rests on enum ordinals, so reordering RankingJersey changes which filters
            // get this layout. Ordinals 1, 2 and 4 put the value column at 79% and centre its text
            // (4). Every other ordinal uses 67% and end alignment (3).
            if (ordinal == 1 || ordinal == 2 || ordinal == 4) {
                plainViewHolder.binding.guideline.setGuidelinePercent(0.79f);
                plainViewHolder.binding.valueText.setTextAlignment(4);
                return;
            }
            plainViewHolder.binding.guideline.setGuidelinePercent(0.67f);
            plainViewHolder.binding.valueText.setTextAlignment(3);
            return;
        }
        // Every holder other than PlainViewHolder binds the item itself.
        rankingViewHolder.bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // These type codes must match the ones getItemViewType returns.
        if (i2 == 2) {
            LayoutInflater inflater = ViewUtils.getLayoutInflater(viewGroup);
            RiderItemBinding binding = (RiderItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_ranking_team, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.layoutInflater, parent, false)");
            return new TeamViewHolder(binding);
        }
        if (i2 == 5) {
            LayoutInflater inflater = ViewUtils.getLayoutInflater(viewGroup);
            RankingRiderBindingBase binding = (RankingRiderBindingBase) DataBindingUtil.inflate(inflater, R.layout.adapter_ranking_general_rider, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.layoutInflater, parent, false)");
            PlainViewHolder plainViewHolder = new PlainViewHolder(binding);
            // Both listeners are attached once, when the holder is created. The row's position is
            // read only at click time, so a recycled holder reports its current item.
            plainViewHolder.itemView.setOnClickListener(new RankingClickListener(this, plainViewHolder, 0));
            plainViewHolder.binding.checkImage.setOnClickListener(new RankingClickListener(this, plainViewHolder, 1));
            return plainViewHolder;
        } else if (i2 != 6) {
            if (i2 == 7) {
                return new PlaceholderViewHolder(RankingPlaceholderBinding.inflate(ViewUtils.getLayoutInflater(viewGroup), viewGroup, false));
            }
            // Any other type ends here, including the -1 that getItemViewType gives for a negative
            // position. The exception message carries the type.
            throw sneakyThrow(new Exception(Intrinsics.stringPlus("This viewType is unknown: ", Integer.valueOf(i2))));
        } else {
            return new ImageViewHolder(RankingEmptyItemBinding.inflate(ViewUtils.getLayoutInflater(viewGroup), viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int i2) {
        // An item that is not a team, rider or loading entry falls to 6. For example, a
        // UiRankingEmpty at position 3 gives 6, and position -1 gives -1.
        return i2 < 0 ? -1 : getItem(i2) instanceof UiRankingTeamEntry ? 2 : getItem(i2) instanceof UiRankingRiderEntry ? 5 : getItem(i2) instanceof UiRankingLoading ? 7 : 6;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
