package app.slides;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.common.SettingsJsonParser;

import app.ui.ViewUtils;

import com.unipublic.vuelta.R;

import ui.binding.NewsDetailBaseBinding;
import ui.binding.PlayerBindingBase;
import ui.binding.RankingItemBindingBase;
import ui.binding.StageDetailBinding;

import ui.carousel.CarouselEvents;
import ui.carousel.CarouselNewsSlide;
import ui.carousel.CarouselPhotoSlide;
import ui.carousel.CarouselRankingSlide;
import ui.carousel.CarouselSlide;
import ui.carousel.CarouselVideoSlide;
import ui.carousel.PageListener;
import ui.carousel.ProgressListener;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An adapter for drawing slides on the carousel.
 */
public final class SlideAdapter extends ListAdapter<CarouselSlide, SlideViewHolder> implements PageListener {

    public static final SlideAdapterCompanion Companion = new SlideAdapterCompanion(null);

    /**
     * Diffing callback used to efficiently diff the items in this adapter
     */
    public static final DiffUtil.ItemCallback<CarouselSlide> DIFF_CALLBACK = new DiffUtil.ItemCallback<CarouselSlide>() {
        // Both overrides apply the same full-equality test, so changing how CarouselSlide defines
        // equality changes how the list diff pairs old and new slides.
        @Override
        public boolean areItemsTheSame(CarouselSlide oldItem, CarouselSlide newItem) {
            SettingsJsonParser.checkNotNullParameter(oldItem, "oldItem");
            SettingsJsonParser.checkNotNullParameter(newItem, "newItem");

            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(CarouselSlide oldItem, CarouselSlide newItem) {
            SettingsJsonParser.checkNotNullParameter(oldItem, "oldItem");
            SettingsJsonParser.checkNotNullParameter(newItem, "newItem");

            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }
    };

    /**
     * Width of the host surface for the items in this adapter
     */
    public final int itemWidth;

    /**
     * Height of the host surface for the items in this adapter
     */
    public final int itemHeight;

    /**
     * Listener for video progress updates
     */
    public final ProgressListener videoProgressListener;

    /**
     * Callbacks received from the slide contained in this adapter
     */
    public final CarouselEvents slideCallbacks;

    /**
     * A mapping between positions and their respective distributors in this adapter so pageEvents can be dispatched
     * to relevant slides
     */
    public final Map<Integer, PageListener> boundHolders;

    /**
     * Initializes a new adapter
     *
     * @param itemWidth Width of the host surface for the items in this adapter
     * @param itemHeight Height of the host surface for the items in this adapter
     * @param onVideoProgressUpdateListener Listener for the onVideoProgressUpdateListener event of this adapter
     * @param slideCallbacks Callbacks received from individual slide items in this adapter
     */
    public SlideAdapter(int itemWidth, int itemHeight, ProgressListener onVideoProgressUpdateListener,
                        CarouselEvents slideCallbacks){
        super(DIFF_CALLBACK);

        SettingsJsonParser.checkNotNullParameter(onVideoProgressUpdateListener, "onVideoProgressUpdateListener");

        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.videoProgressListener = onVideoProgressUpdateListener;
        this.slideCallbacks = slideCallbacks;
        // Keyed by adapter position. The last holder bound at a position wins, and insertion order
        // is kept.
        boundHolders = new LinkedHashMap<>();
    }

    /**
     * All five page handlers forward only to the dispatcher of the holder currently at the given
     * position. A position with no bound holder drops the event silently.
     */
    @Override
    public void onPageScrolled(int position) {
        PageListener distributor = dispatcherAt(position);

        if (distributor == null){
            return;
        }

        distributor.onPageScrolled(position);
    }

    @Override
    public void onPageSelected(int position) {
        PageListener distributor = dispatcherAt(position);

        if (distributor == null){
            return;
        }

        distributor.onPageSelected(position);
    }

    @Override
    public void onPageEnded(int position) {
        PageListener distributor = dispatcherAt(position);

        if (distributor == null){
            return;
        }

        distributor.onPageEnded(position);
    }

    @Override
    public void onPageChanged(int position) {
        PageListener distributor = dispatcherAt(position);

        if (distributor == null){
            return;
        }

        distributor.onPageChanged(position);
    }

    @Override
    public void onPageStarted(int position) {
        PageListener distributor = dispatcherAt(position);

        if (distributor == null){
            return;
        }

        distributor.onPageStarted(position);
    }

    private PageListener dispatcherAt(int position) {
        for (PageListener dispatcher : boundHolders.values()) {
            if (((SlideEventDispatcher) dispatcher).holder.getAdapterPosition() == position) {
                return dispatcher;
            }
        }
        return null;
    }

    /**
     * Drops the dispatcher of a holder that is rebound elsewhere or recycled
     */
    private void forget(SlideViewHolder holder) {
        boundHolders.values().removeIf(dispatcher -> ((SlideEventDispatcher) dispatcher).holder == holder);
    }

    /**
     * View-type numbers must match the cases in onCreateViewHolder: 0 video, 1 photo, 2 news, 3
     * ranking.
     */
    @Override
    public int getItemViewType(int position) {
        CarouselSlide currentItem = getItem(position);

        if (currentItem instanceof CarouselVideoSlide){
            return 0;
        } else if (currentItem instanceof CarouselPhotoSlide){
            return 1;
        } else if (currentItem instanceof CarouselNewsSlide){
            return 2;
        } else if (currentItem instanceof CarouselRankingSlide){
            return 3;
        } else {
            // A new CarouselSlide subtype needs a branch here and a case in onCreateViewHolder, or
            // asking for its view type throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Every holder receives the same fixed itemWidth and itemHeight given to the adapter.
     */
    @Override
    public void onBindViewHolder(SlideViewHolder holder, int currentPosition) {
        SettingsJsonParser.checkNotNullParameter(holder, "holder");
        // Bind the slide at the current position
        CarouselSlide currentSlide = getItem(currentPosition);
        SettingsJsonParser.requireNonNullNpe(currentSlide, "getItem(currentPosition)");

        // The holder is bound before its dispatcher is registered, so a page event for this
        // position reaches a holder already showing this slide. Each bind replaces the position's
        // earlier dispatcher.
        holder.bind(currentSlide, itemWidth, itemHeight);

        // Track the holder so page events can be dispatched to it
        forget(holder);
        boundHolders.put(currentPosition, new SlideEventDispatcher(holder));
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsJsonParser.checkNotNullParameter(parent, "parent");

        // Type 0 shares the default branch, so an unknown view type still inflates a video slide.
        switch (viewType){

            // Arguments are positional: scrollEvents feeds onSwipe, slideUpdates onActionUp,
            // slideSelections onActionDown, and visibilityChanges onClick. The ranking case uses
            // the same order.
            case 1: {
                // attachToRoot is false because RecyclerView requires item views to be unattached
                // when a holder is created.
                return new PhotoSlideViewHolder((StageDetailBinding) DataBindingUtil.inflate(
                        ViewUtils.inflaterFor(parent),
                        R.layout.adapter_slide_photo,
                        parent,
                        false,
                        null
                ),
                        slideCallbacks.scrollEvents(),
                        slideCallbacks.slideUpdates(),
                        slideCallbacks.slideSelections(),
                        slideCallbacks.visibilityChanges());
            }

            // The news constructor takes action-down before action-up, the reverse of the photo
            // and ranking holders. That is why slideSelections and slideUpdates swap places here
            // to feed the same handlers. slideActions and pageEvents become the pause and resume
            // timer callbacks.
            case 2: {
                return new NewsSlideViewHolder((NewsDetailBaseBinding) DataBindingUtil.inflate(
                        ViewUtils.inflaterFor(parent),
                        R.layout.adapter_slide_news,
                        parent,
                        false,
                        null
                ),
                        slideCallbacks.slideActions(),
                        slideCallbacks.pageEvents(),
                        slideCallbacks.scrollEvents(),
                        slideCallbacks.slideSelections(),
                        slideCallbacks.slideUpdates(),
                        slideCallbacks.visibilityChanges());

            }

            case 3: {
                return new RankingSlideViewHolder((RankingItemBindingBase) DataBindingUtil.inflate(
                        ViewUtils.inflaterFor(parent),
                        R.layout.adapter_slide_ranking,
                        parent,
                        false,
                        null
                ),
                        slideCallbacks.scrollEvents(),
                        slideCallbacks.slideUpdates(),
                        slideCallbacks.slideSelections(),
                        slideCallbacks.visibilityChanges());
            }

            case 0:
            default: {

                // Only video holders receive videoProgressListener.
                PlayerBindingBase playerBinding = (PlayerBindingBase) DataBindingUtil.inflate(
                        ViewUtils.inflaterFor(parent),
                        R.layout.adapter_slide_video,
                        parent,
                        false,
                        null
                );

                return new VideoSlideViewHolder(
                        playerBinding,
                        videoProgressListener,
                        slideCallbacks.slideUpdates(),
                        slideCallbacks.slideSelections(),
                        slideCallbacks.visibilityChanges()
                );

            }
        }
    }

    @Override
    public void onViewRecycled(SlideViewHolder holder) {
        forget(holder);
    }

    public static final class SlideAdapterCompanion {
        public SlideAdapterCompanion(DefaultConstructorMarker marker) {}
    }
}
