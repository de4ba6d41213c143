package app.presentation.caravan;

import androidx.lifecycle.ViewModel;

import androidx.appcompat.widget.x_2;

import java.util.List;

import app.common.SettingsJsonParser;
import map.caravan.PoiCaravanInfo;
import state.StateHolder;
import state.StateHolders;

public final class CaravanPoiViewModel extends ViewModel {
    public final StateHolder<List<PoiCaravanInfo>> caravanPois;
    public final x_2 fetchCaravanPoiUseCase;

    /**
     * Fails fast on a null use case.
     */
    public CaravanPoiViewModel(x_2 fetchCaravanPoiUseCase) {
        SettingsJsonParser.checkNotNullParameter(fetchCaravanPoiUseCase, "fetchCaravanPoiUseCase");
        this.fetchCaravanPoiUseCase = fetchCaravanPoiUseCase;
        // The state starts as null, so observers must handle null before a list is set.
        this.caravanPois = StateHolders.of(null);
    }
}
