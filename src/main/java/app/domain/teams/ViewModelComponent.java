/*
 * Exposes the season's teams as a Flow taken directly from the CompetitorRepository, with no
 * filtering or mapping.
 */
package app.domain.teams;

import app.race.Team;
import app.repository.CompetitorRepository;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * The teams of the season as the rankings pages read them (team rows of the ETG ranking).
 */
public final class ViewModelComponent {
    public final CompetitorRepository ridersRepository;

    public ViewModelComponent(CompetitorRepository ridersRepository) {
        Intrinsics.checkNotNullParameter(ridersRepository, "ridersRepository");
        this.ridersRepository = ridersRepository;
    }

    public final Flow<List<Team>> getTeams() {
        return ridersRepository.getTeams();
    }

    /**
     * Returns getTeams(), so it yields exactly the same flow, and any change to getTeams changes
     * this too.
     */
    public final Flow<List<Team>> getTeamsFlow() {
        return getTeams();
    }
}
