/*
 * A ViewModel that holds two VideoPlaylistUseCase instances, one to get and one to fetch a stage
 * carousel by type. The constructor checks each one for null by name and then exposes it as a
 * public final field. The class has no other behaviour.
 */
package presentation.editorial;

import androidx.lifecycle.ViewModel;

import app.common.SettingsJsonParser;
import app.domain.usecases.VideoPlaylistUseCase;

public final class StageCarouselViewModel extends ViewModel {

    public final VideoPlaylistUseCase getStageCarouselWithTypeUseCase;
    public final VideoPlaylistUseCase fetchStageCarouselWithTypeUseCase;

    public StageCarouselViewModel(final VideoPlaylistUseCase getStageCarouselWithTypeUseCase,
                                  final VideoPlaylistUseCase fetchStageCarouselWithTypeUseCase) {
        // Both checks run before either field is assigned.
        SettingsJsonParser.checkNotNullParameter(getStageCarouselWithTypeUseCase, "getStageCarouselWithTypeUseCase");
        SettingsJsonParser.checkNotNullParameter(fetchStageCarouselWithTypeUseCase, "fetchStageCarouselWithTypeUseCase");

        this.getStageCarouselWithTypeUseCase = getStageCarouselWithTypeUseCase;
        this.fetchStageCarouselWithTypeUseCase = fetchStageCarouselWithTypeUseCase;
    }
}
