/*
 * Carousel slide that shows a video in a PlayerWebView. bind sets the CarouselVideoSlide on the
 * binding and installs a touch listener whose press and release pause and resume the video. It
 * also turns off play-when-ready and registers an event listener that turns player progress, time
 * update and end events into ProgressListener calls. playVideo and pauseVideo only write the
 * slide's observable VideoState and do not call the player directly.
 */
package app.slides;

import android.content.Context;
import android.view.View;

import com.dailymotion.android.player.sdk.PlayerWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PlayerBindingBase;
import ui.carousel.CarouselSlide;
import ui.carousel.CarouselVideoSlide;
import ui.carousel.Progress;
import ui.carousel.ProgressListener;
import ui.carousel.VideoState;

public final class VideoSlideViewHolder extends SlideViewHolder {

    public static final Companion Companion = new Companion(null);
    public final PlayerBindingBase binding;
    public final ProgressListener progressListener;
    /**
     * Built once in the constructor and installed again on every bind. It reads position and
     * duration from binding.playerView at the moment each event arrives.
     */
    public final PlayerWebView.EventListener playerListener;
    public final Function1<CarouselSlide, Unit> onActionUpCallback;
    public final Function1<CarouselSlide, Unit> onActionDownCallback;
    public final Function1<Float, Boolean> onClickCallback;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }

    }
    public VideoSlideViewHolder(final PlayerBindingBase binding, ProgressListener onVideoProgressUpdateListener, Function1<? super CarouselSlide, Unit> onActionUpCallback, Function1<? super CarouselSlide, Unit> onActionDownCallback, Function1<? super Float, Boolean> onClick) {
        // The marker argument is null, and the base constructor does nothing with it.
        super(binding.getRoot(), null);
        Intrinsics.checkNotNullParameter(onVideoProgressUpdateListener, "onVideoProgressUpdateListener");
        Intrinsics.checkNotNullParameter(onActionUpCallback, "onActionUpCallback");
        Intrinsics.checkNotNullParameter(onActionDownCallback, "onActionDownCallback");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
        this.progressListener = onVideoProgressUpdateListener;
        this.onActionUpCallback = (Function1<CarouselSlide, Unit>) onActionUpCallback;
        this.onActionDownCallback = (Function1<CarouselSlide, Unit>) onActionDownCallback;
        this.onClickCallback = (Function1<Float, Boolean>) onClick;
        this.playerListener = new PlayerWebView.EventListener() {
            @Override
            public void onEvent(com.dailymotion.android.player.sdk.events.PlayerEvent event) {
                PlayerWebView playerWebView = binding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerWebView, "binding.slideVideoPlayer");
                String eventName = event.name;
                // A hash match selects a candidate name and equals then confirms it. Any other
                // event name, including one whose hash merely collides, returns without effect.
                int hashCode = eventName.hashCode();
                if (hashCode == -1001078227) {
                    if (!eventName.equals("progress")) {
                        return;
                    }
                    // Position is divided by 1000 and truncated, while duration is rounded. For
                    // example, position 12750 and duration 95.6 give Progress(12, 96).
                    VideoSlideViewHolder.this.progressListener.onProgress(new Progress((int) (playerWebView.getPosition() / 1000), kotlin.math.MathKt.roundToInt(playerWebView.getDuration())));
                } else if (hashCode == 100571) {
                    if (!eventName.equals("end")) {
                        return;
                    }
                    VideoSlideViewHolder.this.progressListener.onFinished();
                } else {
                    if (hashCode != 1762557398 || !eventName.equals("timeupdate")) {
                        return;
                    }
                    // Time updates report progress exactly as progress events do.
                    VideoSlideViewHolder.this.progressListener.onProgress(new Progress((int) (playerWebView.getPosition() / 1000), kotlin.math.MathKt.roundToInt(playerWebView.getDuration())));
                }
            }
        };
    }

    @Override
    public void bind(CarouselSlide carouselSlide, int adapterPosition, int totalItems) {
        // Slides that are not video slides change nothing here, so any earlier item, touch
        // listener and event listener on this holder stay in place.
        if (carouselSlide instanceof CarouselVideoSlide) {
            this.binding.setItem((CarouselVideoSlide) carouselSlide);
            View view = this.binding.getRoot();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // Passes null as the swipe-up callback, so upward swipes on video slides do nothing.
            // The base listener also routes this subclass's touch down and up to pause and play,
            // which leaves the tap callback as the only one invoked from here.
            view.setOnTouchListener(createTouchListener(context, carouselSlide, this.onActionUpCallback, this.onActionDownCallback, null, this.onClickCallback));
            // Runs on every bind, so a recycled player view does not start playback on its own
            // when the new item loads.
            this.binding.playerView.setPlayWhenReady(false);
            this.binding.playerView.setEventListener(this.playerListener);
        }
    }

    public final void playVideo() {
        // Nothing happens while the binding has no item or the item has no state holder. The state
        // is written only when it differs from PLAY.
        CarouselVideoSlide carouselVideoSlide = this.binding.item;
        if (carouselVideoSlide != null) {
            androidx.databinding.ObservableField<VideoState> videoStateHolder = carouselVideoSlide.videoState;
            if (videoStateHolder != null) {
                VideoState state = VideoState.PLAY;
                if (state != videoStateHolder.get()) {
                    videoStateHolder.set(state);
                }
            }
        }
    }

    /**
     * Mirrors playVideo with PAUSE, and is called by the base touch listener on touch down.
     */
    public final void pauseVideo() {
        CarouselVideoSlide carouselVideoSlide = this.binding.item;
        if (carouselVideoSlide != null) {
            androidx.databinding.ObservableField<VideoState> videoStateHolder = carouselVideoSlide.videoState;
            if (videoStateHolder != null) {
                VideoState state = VideoState.PAUSE;
                if (state != videoStateHolder.get()) {
                    videoStateHolder.set(state);
                }
            }
        }
    }
}
