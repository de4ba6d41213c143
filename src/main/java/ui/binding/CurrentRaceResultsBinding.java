/*
 * Base type for the current-race results row. It holds every view of the layout, passed in by a
 * concrete binding's constructor, plus the raceResults value to show. It has no binding logic of
 * its own: subclasses implement setRaceResults. The four categories are nested ItemInfoBinding
 * objects, and each binds its own included block through its own setters.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.RiderDetailsCurrentRaceData;

/**
 * Views of a rider's current-race results row (layout adapter_rider_current_race_results, both
 * variants): the race title and subtitle, two header categories and four included category
 * blocks. AdapterRiderCurrentRaceResultsBinding and RiderCurrentRaceBinding (sw600dp-land) bind
 * raceResults.
 */
public abstract class CurrentRaceResultsBinding extends ViewDataBinding {
    /**
     * Child bindings for the four included blocks; each is updated through its own setters and
     * flags, not through this class.
     */
    public final ItemInfoBinding category1;
    public final ItemInfoBinding category2;
    public final ItemInfoBinding category3;
    public final ItemInfoBinding category4;
    public final Guideline guidelineHCenter;
    public final TextView headerCategory1ValueText;
    public final TextView headerCategory1LabelText;
    public final TextView headerCategory2ValueText;
    public final TextView headerCategory2LabelText;
    public final TextView subtitleText;
    public final TextView raceTitleText;

    /**
     * Assigned by subclasses in setRaceResults; nothing in this class reads it.
     */
    public RiderDetailsCurrentRaceData raceResults;

    /**
     * localFieldCount is handed to ViewDataBinding and sizes the observed-field slots that
     * subclasses use.
     */
    public CurrentRaceResultsBinding(Object bindingComponent, View root, int localFieldCount, ItemInfoBinding category1, ItemInfoBinding category2, ItemInfoBinding category3, ItemInfoBinding category4, Guideline guidelineHCenter, TextView headerCategory1ValueText, TextView headerCategory1LabelText, TextView headerCategory2ValueText, TextView headerCategory2LabelText, TextView subtitleText, TextView raceTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.guidelineHCenter = guidelineHCenter;
        this.headerCategory1ValueText = headerCategory1ValueText;
        this.headerCategory1LabelText = headerCategory1LabelText;
        this.headerCategory2ValueText = headerCategory2ValueText;
        this.headerCategory2LabelText = headerCategory2LabelText;
        this.subtitleText = subtitleText;
        this.raceTitleText = raceTitleText;
    }

    public abstract void setRaceResults(RiderDetailsCurrentRaceData raceResults);
}
