package app.domain.usecases;

import app.repository.StageDataSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repository only; the variant argument is accepted but never stored.
 */
public final class CompetitorRecordUseCase {
    public final StageDataSource record;

    // Every variant initialises the instance the same way.
    public CompetitorRecordUseCase(StageDataSource record, int variant) {
        Intrinsics.checkNotNullParameter(record, "competitorRecordRepository");
        this.record = record;
    }
}
