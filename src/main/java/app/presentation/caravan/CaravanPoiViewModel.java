/*
 * ViewModel that keeps the caravan POI fetch use case and exposes a list of PoiCaravanInfo through
 * a MutableStateFlow.
 */
package app.presentation.caravan;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.common.SettingsJsonParser;
import map.caravan.PoiCaravanInfo;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CaravanPoiViewModel extends ViewModel {
    public final MutableStateFlow<List<PoiCaravanInfo>> caravanPois;
    public final FetchCaravanPoiUseCase fetchCaravanPoiUseCase;

    public CaravanPoiViewModel(FetchCaravanPoiUseCase fetchCaravanPoiUseCase) {
        SettingsJsonParser.checkNotNullParameter(fetchCaravanPoiUseCase, "fetchCaravanPoiUseCase");
        this.fetchCaravanPoiUseCase = fetchCaravanPoiUseCase;
        // The flow starts at null, so a collector sees null before any list is set and has to
        // handle that case.
        this.caravanPois = StateFlowKt.MutableStateFlow(null);
    }
}
