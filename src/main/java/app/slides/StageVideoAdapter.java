/*
 * Inner list adapter showing the videos of one playlist. Each created row gets an ItemClickHandler
 * of kind 0, which on click takes the StageVideo at the row's current position and sends its
 * action string to onItemClick. Each bind sets the StageVideo on the row's data binding. Rows are
 * compared by full equality both for identity and for contents.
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
import ui.binding.StageVideoBinding;
import ui.carousel.StageVideo;

public final class StageVideoAdapter extends ListAdapter<StageVideo, StageVideoViewHolder> {

    public static final Companion Companion = new Companion(null);
    /**
     * Both checks compare the whole StageVideo with equals. Any changed field therefore makes
     * DiffUtil treat the video as removed and re-added rather than updated in place.
     */
    public static final DiffUtil.ItemCallback<StageVideo> DIFF_CALLBACK = new DiffUtil.ItemCallback<StageVideo>() {
        @Override
        public boolean areContentsTheSame(StageVideo oldItem, StageVideo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(StageVideo oldItem, StageVideo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Invoked by ItemClickHandler when a row is clicked, with the clicked video's action string.
     */
    public final Function1<String, Unit> onItemClick;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }

    }
    public StageVideoAdapter(Function1<? super String, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public StageVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
        int defaultIndex = StageVideoBinding.DEFAULT_INDEX;
        StageVideoBinding stageVideoBinding = (StageVideoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_stage_video, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(stageVideoBinding, "inflate(parent.layoutInflater, parent, false)");
        final StageVideoViewHolder stageVideoViewHolder = new StageVideoViewHolder(stageVideoBinding);
        // The listener is attached once, when the row is created, rather than on each bind.
        // Because it resolves the item by position at click time, a recycled row reports the video
        // it currently shows.
        stageVideoViewHolder.itemView.setOnClickListener(new ItemClickHandler(this, stageVideoViewHolder));
        return stageVideoViewHolder;
    }

    @Override
    public void onBindViewHolder(StageVideoViewHolder stageVideoViewHolder, int position) {
        Intrinsics.checkNotNullParameter(stageVideoViewHolder, "holder");
        Object item = super.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        StageVideo stageVideo = (StageVideo) item;
        Intrinsics.checkNotNullParameter(stageVideo, "item");
        stageVideoViewHolder.binding.setItem(stageVideo);
    }

    // The click handler reads the item at the clicked position
    @Override
    public StageVideo getItem(int position) {
        // ListAdapter declares getItem as protected. This override makes it public and typed as
        // StageVideo so that ItemClickHandler can call it.
        return super.getItem(position);
    }
}
