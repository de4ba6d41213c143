package app.domain.usecases;

import app.repository.StageDataSource;
import app.repository.CompetitorRecordRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository only; the variant argument is accepted but never stored.
 */
public final class CompetitorRecordUseCase {
    public final StageDataSource record;
    // The same repository under the name the callers read it by.
    public final CompetitorRecordRepository competitorRecordRepository;

    // Every variant initialises the instance the same way.
    public CompetitorRecordUseCase(CompetitorRecordRepository record, int variant) {
        Intrinsics.checkNotNullParameter(record, "competitorRecordRepository");
        this.record = record;
        this.competitorRecordRepository = record;
    }
}
