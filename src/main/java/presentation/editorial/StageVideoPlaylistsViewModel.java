/*
 * A ViewModel that holds the Application together with one use case that gets stage video
 * playlists and another that fetches them. The constructor checks every argument for null, passing
 * its name, and then stores each in a public final field. No other behaviour is defined here.
 */
package presentation.editorial;

import androidx.lifecycle.ViewModel;

import android.app.Application;

import app.common.SettingsJsonParser;
import app.domain.usecases.EditorialPlaylistUseCase;
import app.domain.usecases.VideoPlaylistUseCase;

public final class StageVideoPlaylistsViewModel extends ViewModel {

    public final Application application;
    public final EditorialPlaylistUseCase getStagesVideoPlaylistsUseCase;
    public final VideoPlaylistUseCase fetchStagesVideoPlaylistsUseCase;

    public StageVideoPlaylistsViewModel(final Application context,
                                        final EditorialPlaylistUseCase getStagesVideoPlaylistsUseCase,
                                        final VideoPlaylistUseCase fetchStagesVideoPlaylistsUseCase) {

        // All three null checks run before any field is assigned, in parameter order.
        SettingsJsonParser.checkNotNullParameter(context, "context");
        SettingsJsonParser.checkNotNullParameter(getStagesVideoPlaylistsUseCase, "getStagesVideoPlaylistsUseCase");
        SettingsJsonParser.checkNotNullParameter(fetchStagesVideoPlaylistsUseCase, "fetchStagesVideoPlaylistsUseCase");
        // The parameter named context is stored as the application field. It is typed Application,
        // so holding it in a ViewModel does not tie the model to an activity's lifetime.
        this.application = context;
        this.getStagesVideoPlaylistsUseCase = getStagesVideoPlaylistsUseCase;
        this.fetchStagesVideoPlaylistsUseCase = fetchStagesVideoPlaylistsUseCase;
    }
}
