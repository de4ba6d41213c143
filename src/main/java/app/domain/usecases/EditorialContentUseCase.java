package app.domain.usecases;

import app.repository.CompetitionApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the editorial repository; the variant argument is accepted and discarded.
 */
public final class EditorialContentUseCase {
    public final CompetitionApi editorialContentRepository;

    // Every variant initialises the instance the same way.
    public EditorialContentUseCase(CompetitionApi editorialContentRepository, int variant) {
        Intrinsics.checkNotNullParameter(editorialContentRepository, "editorialContentRepository");
        this.editorialContentRepository = editorialContentRepository;
    }
}
