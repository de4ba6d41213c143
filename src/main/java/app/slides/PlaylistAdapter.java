/*
 * Outer list adapter in which each row is a VideoPlaylist shown as its own nested list.
 * onCreateViewHolder inflates the playlist layout and hands the click callback to a
 * PlaylistViewHolder, which builds a nested StageVideoAdapter. onBindViewHolder then submits the
 * playlist's videos to that nested adapter. Rows with the same stage count as the same item and
 * are rebound only when their video list differs.
 */
package app.slides;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.ViewUtils;
import com.unipublic.vuelta.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.StageListBinding;
import ui.carousel.VideoPlaylist;

public final class PlaylistAdapter extends ListAdapter<VideoPlaylist, PlaylistViewHolder> {

    public static final Companion Companion = new Companion(null);
    /**
     * areItemsTheSame compares stage, so a playlist keeps its row across updates while its stage
     * is unchanged. areContentsTheSame compares the video lists with equals, so a new list with
     * equal elements in the same order causes no rebind.
     */
    public static final DiffUtil.ItemCallback<VideoPlaylist> DIFF_CALLBACK = new DiffUtil.ItemCallback<VideoPlaylist>() {
        @Override
        public boolean areContentsTheSame(VideoPlaylist oldItem, VideoPlaylist newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.videos, newItem.videos);
        }

        @Override
        public boolean areItemsTheSame(VideoPlaylist oldItem, VideoPlaylist newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.stage, newItem.stage);
        }
    };
    public final Function1<String, Unit> onItemClick;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }

    }
    public PlaylistAdapter(Function1<? super String, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
        int defaultId = StageListBinding.DEFAULT_ID;
        StageListBinding stageListBinding = (StageListBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_stage_playlist, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(stageListBinding, "inflate(parent.layoutInflater, parent, false)");
        // Every row's nested adapter gets this same callback instance, so a click reports only the
        // video's action string and not which playlist held it.
        return new PlaylistViewHolder(stageListBinding, this.onItemClick);
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder playlistViewHolder, int position) {
        Intrinsics.checkNotNullParameter(playlistViewHolder, "holder");
        Object item = super.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        VideoPlaylist videoPlaylist = (VideoPlaylist) item;
        Intrinsics.checkNotNullParameter(videoPlaylist, "item");
        // Binding a recycled holder replaces the nested adapter's list, and the nested adapter's
        // own diff decides which video rows change.
        playlistViewHolder.adapter.submitList(videoPlaylist.videos);
    }
}
