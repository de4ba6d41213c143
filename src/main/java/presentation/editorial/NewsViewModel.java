/*
 * A ViewModel that only holds four use cases for news content. Two EditorialContentUseCase
 * instances get and fetch news by id, and two VideoPlaylistUseCase instances get and fetch tourism
 * news. The constructor passes each argument through a named null check before storing it. The
 * class exposes them only as public final fields and has no methods of its own.
 */
package presentation.editorial;

import androidx.lifecycle.ViewModel;

import app.common.SettingsJsonParser;
import app.domain.usecases.EditorialContentUseCase;
import app.domain.usecases.VideoPlaylistUseCase;

public final class NewsViewModel extends ViewModel {

    public final EditorialContentUseCase getNewsWithIdUseCase;
    public final EditorialContentUseCase fetchNewsWithIdUseCase;
    public final VideoPlaylistUseCase getTourismNewsUseCase;
    public final VideoPlaylistUseCase fetchTourismNewsUseCase;

    public NewsViewModel(final EditorialContentUseCase getNewsWithIdUseCase,
                         final EditorialContentUseCase fetchNewsWithIdUseCase,
                         final VideoPlaylistUseCase getTourismNewsUseCase,
                         final VideoPlaylistUseCase fetchTourismNewsUseCase) {
        // Each argument goes to the null check with its parameter name, and all four checks run
        // before any field is assigned.
        SettingsJsonParser.checkNotNullParameter(getNewsWithIdUseCase, "getNewsWithIdUseCase");
        SettingsJsonParser.checkNotNullParameter(fetchNewsWithIdUseCase, "fetchNewsWithIdUseCase");
        SettingsJsonParser.checkNotNullParameter(getTourismNewsUseCase, "getTourismNewsUseCase");
        SettingsJsonParser.checkNotNullParameter(fetchTourismNewsUseCase, "fetchTourismNewsUseCase");

        this.getNewsWithIdUseCase = getNewsWithIdUseCase;
        this.fetchNewsWithIdUseCase = fetchNewsWithIdUseCase;
        this.getTourismNewsUseCase = getTourismNewsUseCase;
        this.fetchTourismNewsUseCase = fetchTourismNewsUseCase;
    }
}
