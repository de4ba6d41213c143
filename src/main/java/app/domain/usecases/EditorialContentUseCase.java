package app.domain.usecases;

import app.repository.CompetitionApi;
import app.repository.EditorialContentRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the editorial repository; the variant argument is accepted and discarded.
 */
public final class EditorialContentUseCase {
    public final CompetitionApi editorialContentRepository;
    // The same repository under the name the callers read it by.
    public final EditorialContentRepository newsRepository;

    // Every variant initialises the instance the same way.
    public EditorialContentUseCase(EditorialContentRepository editorialContentRepository, int variant) {
        Intrinsics.checkNotNullParameter(editorialContentRepository, "editorialContentRepository");
        this.editorialContentRepository = editorialContentRepository;
        this.newsRepository = editorialContentRepository;
    }
}
