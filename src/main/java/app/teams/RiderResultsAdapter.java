/*
 * RecyclerView adapter for a rider details screen. It maps each RiderDetailsItem subtype to a view
 * type, inflates a data-binding layout for that type, and wraps the layout in a RowViewHolder,
 * which later casts the item back and binds it. The header row's favourite checkbox is wired to a
 * caller-supplied Boolean callback. isFullSpan marks subtitle rows. getItemViewType and
 * onCreateViewHolder must agree on the numbers 0 to 4.
 */
package app.teams;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SettingsJsonParser;
import app.model.RiderDetailsCurrentRaceData;
import app.model.RiderDetailsHeaderData;
import app.model.RiderDetailsItem;
import app.model.RiderDetailsYearResultsDetailsData;
import app.model.RiderDetailsYearResultsSubtitleData;
import app.model.RiderDetailsYearResultsSummaryData;
import app.ui.ViewUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.ItemLayoutProvider;
import com.unipublic.vuelta.R;
import ui.binding.CurrentRaceResultsBinding;
import ui.binding.RiderCurrentYearBinding;
import ui.binding.RiderHeaderBaseBinding;
import ui.binding.SingleTextBinding;
import ui.binding.TitleSubtitleBinding;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class RiderResultsAdapter extends RecyclerView.Adapter implements ItemLayoutProvider {

    /**
     * Starts empty. getItemCount, getItemViewType, isFullSpan and onBindViewHolder all read this
     * list directly, and the adapter sends no change notifications itself.
     */
    public final List<RiderDetailsItem> items;
    /**
     * Called with the new checked state of the header's favourite checkbox.
     */
    public final Function1<Boolean, Unit> onCheckedChange;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RiderDetailsItem item;
        // This assumes every holder came from onCreateViewHolder. Any other holder type throws
        // ClassCastException.
        BaseRowViewHolder holder = (BaseRowViewHolder) viewHolder;
        SettingsJsonParser.checkNotNullParameter(holder, "holder");
        item = items.get(position);
        // The holder ignores an item whose type does not match its binding.
        holder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsJsonParser.checkNotNullParameter(parent, "parent");
        RowViewHolder holder;
        // These numbers follow getItemViewType. Each binding overload of RowViewHolder records its
        // own internal type, which differs from these numbers. For example, viewType 0 builds a
        // holder whose internal type is 1.
        switch (viewType) {
            // Header rows are the only rows that hook up a checked-change listener. The listener
            // is a HeaderCheckedListener, so toggling the checkbox reaches onCheckedChange.
            case 0: {
                LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                RiderHeaderBaseBinding binding = (RiderHeaderBaseBinding) DataBindingUtil.inflate(
                    inflater, R.layout.adapter_rider_header, parent, false, null);
                SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
                holder = new RowViewHolder(binding);
                ((RiderHeaderBaseBinding) holder.binding).favoriteCheck.checkedChangeListener = new HeaderCheckedListener(this);
                break;
            }
            case 1: {
                LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                CurrentRaceResultsBinding binding = (CurrentRaceResultsBinding) DataBindingUtil.inflate(
                    inflater, R.layout.adapter_rider_current_race_results, parent, false, null);
                SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
                holder = new RowViewHolder(binding);
                break;
            }
            case 2: {
                LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                SingleTextBinding binding = (SingleTextBinding) DataBindingUtil.inflate(
                    inflater, R.layout.adapter_rider_year_results_subtitle, parent, false, null);
                SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
                holder = new RowViewHolder(binding);
                break;
            }
            case 3: {
                LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                RiderCurrentYearBinding binding = (RiderCurrentYearBinding) DataBindingUtil.inflate(
                    inflater, R.layout.adapter_rider_year_results_summary, parent, false, null);
                SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
                holder = new RowViewHolder(binding);
                break;
            }
            // View type 4 and any unknown view type both produce a details row.
            default: {
                LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                TitleSubtitleBinding binding = (TitleSubtitleBinding) DataBindingUtil.inflate(
                    inflater, R.layout.adapter_rider_year_results_details, parent, false, null);
                SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
                holder = new RowViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    public RiderResultsAdapter(Function1<? super Boolean, Unit> onCheckedChange) {
        // The wildcard callback is narrowed by an unchecked cast. In this code,
        // HeaderCheckedListener is the only caller, and it passes a Boolean.
        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.items = new ArrayList<>();
    }

    @Override
    public boolean isFullSpan(int position) {
        // True only for subtitle items. For example, with the list [header, current race,
        // subtitle, summary, details], isFullSpan(2) is true and every other position gives false.
        return items.get(position) instanceof RiderDetailsYearResultsSubtitleData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Checks run in this order. The example list [header, current race, subtitle, summary,
        // details] yields view types 0, 1, 2, 3, 4.
        RiderDetailsItem item = items.get(position);
        if (item instanceof RiderDetailsHeaderData) {
            viewType = 0;
        } else if (item instanceof RiderDetailsCurrentRaceData) {
            viewType = 1;
        } else if (item instanceof RiderDetailsYearResultsSubtitleData) {
            viewType = 2;
        } else if (item instanceof RiderDetailsYearResultsSummaryData) {
            viewType = 3;
        } else {
            if (!(item instanceof RiderDetailsYearResultsDetailsData)) {
                // Any other RiderDetailsItem subtype fails here instead of getting a row.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            viewType = 4;
        }
        return viewType;
    }
}
