/*
 * One holder class for all five rider-results row layouts. Each constructor overload stores a
 * binding and a type tag. bind switches on that tag, casts the binding back, and sets the model
 * only when the item has the matching data class. RiderResultsAdapter creates these holders in
 * onCreateViewHolder and calls bind from onBindViewHolder.
 */
package app.teams;

import app.common.SettingsJsonParser;
import app.model.RiderDetailsCurrentRaceData;
import app.model.RiderDetailsHeaderData;
import app.model.RiderDetailsItem;
import app.model.RiderDetailsYearResultsDetailsData;
import app.model.RiderDetailsYearResultsSubtitleData;
import app.model.RiderDetailsYearResultsSummaryData;
import ui.binding.CurrentRaceResultsBinding;
import ui.binding.RiderCurrentYearBinding;
import ui.binding.RiderHeaderBaseBinding;
import ui.binding.SingleTextBinding;
import ui.binding.TitleSubtitleBinding;

public final class RowViewHolder extends BaseRowViewHolder {

    /**
     * Fixed by the constructor used: 0 for current race, 1 for header, 2 for TitleSubtitle
     * details, 3 for SingleText subtitle, 4 for RiderCurrentYear summary. These tags are separate
     * from the adapter's view type numbers.
     */
    public final int type;
    /**
     * Stored as Object; bind casts it using type, so type and binding must come from the same
     * constructor.
     */
    public final Object binding;

    @Override
    public void bind(RiderDetailsItem item) {
        // A mismatched item, for example a summary item given to a type 2 holder, binds nothing
        // and leaves the view showing its earlier content.
        switch (type) {
            case 0:
                SettingsJsonParser.checkNotNullParameter(item, "item");
                if (item instanceof RiderDetailsCurrentRaceData) {
                    ((CurrentRaceResultsBinding) binding).setRaceResults((RiderDetailsCurrentRaceData) item);
                }
                return;
            case 1:
                SettingsJsonParser.checkNotNullParameter(item, "item");
                if (item instanceof RiderDetailsHeaderData) {
                    ((RiderHeaderBaseBinding) binding).setItem((RiderDetailsHeaderData) item);
                }
                return;
            case 2:
                SettingsJsonParser.checkNotNullParameter(item, "item");
                if (item instanceof RiderDetailsYearResultsDetailsData) {
                    ((TitleSubtitleBinding) binding).setModel((RiderDetailsYearResultsDetailsData) item);
                }
                return;
            case 3:
                SettingsJsonParser.checkNotNullParameter(item, "item");
                if (item instanceof RiderDetailsYearResultsSubtitleData) {
                    ((SingleTextBinding) binding).setModel((RiderDetailsYearResultsSubtitleData) item);
                }
                return;
            // Only tag 4 reaches this branch, through the RiderCurrentYearBinding constructor.
            default:
                SettingsJsonParser.checkNotNullParameter(item, "item");
                if (item instanceof RiderDetailsYearResultsSummaryData) {
                    ((RiderCurrentYearBinding) binding).setData((RiderDetailsYearResultsSummaryData) item);
                }
        }
    }

    public RowViewHolder(CurrentRaceResultsBinding binding) {
        // The root is handed to the superclass before the null check below runs.
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.type = 0;
        this.binding = binding;
    }

    public RowViewHolder(RiderHeaderBaseBinding binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.type = 1;
        this.binding = binding;
    }

    public RowViewHolder(TitleSubtitleBinding binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.type = 2;
        this.binding = binding;
    }

    public RowViewHolder(SingleTextBinding binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.type = 3;
        this.binding = binding;
    }

    public RowViewHolder(RiderCurrentYearBinding binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.type = 4;
        this.binding = binding;
    }
}
