/*
 * Holds three collaborators for a playlist use case: the season source, the home stream use case
 * and the competition client. Each is set once in the constructor.
 */
package app.domain.usecases;

import app.repository.CompetitionApi;
import kotlin.jvm.internal.Intrinsics;

public final class EditorialPlaylistUseCase {
    public final GlobalInformationUseCase globalInformationUseCase;
    public final HomeFlowUseCase homeFlowUseCase;
    public final CompetitionApi editorialContentRepository;

    public EditorialPlaylistUseCase(GlobalInformationUseCase globalInformationUseCase, HomeFlowUseCase homeFlowUseCase, CompetitionApi editorialContentRepository) {
        // Only the client is null-checked, so either use case field may be null.
        Intrinsics.checkNotNullParameter(editorialContentRepository, "editorialContentRepository");
        this.globalInformationUseCase = globalInformationUseCase;
        this.homeFlowUseCase = homeFlowUseCase;
        this.editorialContentRepository = editorialContentRepository;
    }
}
