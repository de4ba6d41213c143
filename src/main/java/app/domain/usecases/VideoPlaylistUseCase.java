package app.domain.usecases;

import app.repository.CompetitionApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class VideoPlaylistUseCase {
    // Selects which repository calls this instance makes.
    public final int mode;
    public final GlobalInformationUseCase globalInformation;
    public final CompetitionApi client;

    public VideoPlaylistUseCase(GlobalInformationUseCase globalInformation, CompetitionApi client, int mode) {
        this.mode = mode;
        // A null client is reported as editorialContentRepository.
        Intrinsics.checkNotNullParameter(client, "editorialContentRepository");
        this.globalInformation = globalInformation;
        this.client = client;
    }

    /**
     * Mode 0 fetches playlists; every other mode fetches videos. The count is read on each call.
     */
    public Object fetchLatestPlaylists(String key, String subKey, Continuation continuation) {
        switch (mode) {
            case 0:
                return client.fetchPlaylists(globalInformation.getCount(), key, subKey, continuation);
            default:
                return client.fetchVideos(globalInformation.getCount(), key, subKey, continuation);
        }
    }

    /**
     * This method switches on mode 3, not 0. So a mode-0 instance fetches playlists here but
     * observes videos.
     */
    public Flow getTimestamp(String key, String subKey) {
        switch (mode) {
            case 3:
                return client.observePlaylists(globalInformation.getCount(), key, subKey);
            default:
                return client.observeVideos(globalInformation.getCount(), key, subKey);
        }
    }
}
