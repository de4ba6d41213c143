/*
 * Matches each competition stage to its video playlist and returns one playlist per stage, in
 * stage order, with the current stage marked. invoke copies both lists into a fresh instance and
 * runs invokeSuspend at once without suspending.
 */
package app.domain.usecases;

import app.model.CompetitionStage;
import app.content.model.VideoPlaylist;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.dralavo.tdf.domain.usecases.GetStagesVideoPlaylistsUseCase$invoke$1", f = "GetStagesVideoPlaylistsUseCase.kt", l = {}, m = "invokeSuspend")
public final class StagesVideoPlaylistsUseCase extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object videoSources;
    public Object playlists;

    @Override
    public Object invoke(Object videoSources, Object playlists, Object continuation) {
        StagesVideoPlaylistsUseCase stagesVideoPlaylistsUseCase = new StagesVideoPlaylistsUseCase((Continuation) continuation);
        stagesVideoPlaylistsUseCase.videoSources = videoSources;
        stagesVideoPlaylistsUseCase.playlists = playlists;
        return stagesVideoPlaylistsUseCase.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable stages = (List) videoSources;
        Iterable playlistList = (List) playlists;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stages, 10));
        for (Object element : stages) {
            CompetitionStage stage = (CompetitionStage) element;
            VideoPlaylist playlist = null;
            // Takes the first playlist whose stage equals the stage id, so later playlists for the
            // same stage are never used. The scan restarts for each stage, so the work grows as
            // stages times playlists.
            for (Object candidate : playlistList) {
                if (((VideoPlaylist) candidate).stage == stage.stageId) {
                    playlist = (VideoPlaylist) candidate;
                    break;
                }
            }
            // Stages without a playlist get an empty one.
            if (playlist == null) {
                playlist = new VideoPlaylist(stage.stageId, EmptyList.INSTANCE, false, 4);
            }
            // A matched playlist is the input object itself, so the flag is written onto it. If
            // two stages share an id, the same object appears twice and keeps the later stage's
            // flag.
            playlist.isCurrentStage = stage.currentStage;
            list.add(playlist);
        }
        return list;
    }

    public StagesVideoPlaylistsUseCase(Continuation<? super StagesVideoPlaylistsUseCase> continuation) {
        super(3, (Continuation) continuation);
    }
}
