package app.domain.usecases;

import app.repository.CompetitionApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class VideoPlaylistUseCase implements PlaylistLoadingUseCase {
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
     * Mode 0 fetches the carousel; every other mode fetches the tourism news. The count is read on
     * each call.
     */
    public Object fetchLatestPlaylists(String key, String subKey, Continuation continuation) {
        switch (mode) {
            case 0:
                return client.fetchCarouselData(globalInformation.getCount(), key, subKey, continuation);
            default:
                return client.fetchTourismNews(globalInformation.getCount(), key, subKey, continuation);
        }
    }

    /**
     * Mode 3, the carousel screen's observing instance (mode 0 is its fetching one), observes the
     * carousel; every other mode observes the tourism news.
     */
    public Flow getTimestamp(String key, String subKey) {
        switch (mode) {
            case 3:
                return client.getCarouselData(globalInformation.getCount(), key, subKey);
            default:
                return client.getTourismNews(globalInformation.getCount(), key, subKey);
        }
    }

    public Object loadPlaylists(String key, String subKey, Continuation continuation) {
        return fetchLatestPlaylists(key, subKey, continuation);
    }

    /**
     * Fetches the videos of every stage of the season.
     */
    public Object invoke(Continuation continuation) {
        return client.fetchStagesVideos(globalInformation.getCount(), continuation);
    }
}
