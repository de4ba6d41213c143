package app.domain.usecases;

import app.repository.CompetitionDataProvider;
import kotlin.jvm.internal.Intrinsics;

public final class JalveNorUseCase {
    public final CompetitionDataProvider jalveNorRepository;
    public final GlobalInformationUseCase globalInformation;
    // The season source under the name the callers read it by.
    public final GlobalInformationUseCase settingsProvider;

    /**
     * Both constructors produce the same state; only the parameter order differs.
     */
    public JalveNorUseCase(CompetitionDataProvider jalveNorRepository, GlobalInformationUseCase globalInformation) {
        Intrinsics.checkNotNullParameter(jalveNorRepository, "jalveNorRepository");
        this.jalveNorRepository = jalveNorRepository;
        this.globalInformation = globalInformation;
        this.settingsProvider = globalInformation;
    }

    /**
     * As in the other constructor, only jalveNorRepository is null-checked; globalInformation may
     * be null.
     */
    public JalveNorUseCase(GlobalInformationUseCase globalInformation, CompetitionDataProvider jalveNorRepository) {
        Intrinsics.checkNotNullParameter(jalveNorRepository, "jalveNorRepository");
        this.globalInformation = globalInformation;
        this.jalveNorRepository = jalveNorRepository;
        this.settingsProvider = globalInformation;
    }
}
