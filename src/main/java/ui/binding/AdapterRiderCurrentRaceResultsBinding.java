/*
 * Adds nothing to RiderCurrentRaceBinding: it passes the component and root straight through, so
 * the default layout is bound exactly as the sw600dp-land one is.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a rider's current-race results (layout adapter_rider_current_race_results, default
 * variant), whose views and slots are those of the sw600dp-land variant that RiderCurrentRaceBinding
 * binds.
 */
public class AdapterRiderCurrentRaceResultsBinding extends RiderCurrentRaceBinding {

    public AdapterRiderCurrentRaceResultsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
