/*
 * Turns the five page events for one bound slide holder into actions for that holder's type. Video
 * holders play, seek to the start, unload or pause. A news holder scrolls its content back to the
 * top. Any other holder ignores every event. SlideAdapter creates one per bind and finds it by the
 * holder's adapter position.
 */
package app.slides;

import com.dailymotion.android.player.sdk.PlayerWebView;

import androidx.databinding.ObservableField;

import ui.carousel.CarouselVideoSlide;
import ui.carousel.PageListener;
import ui.carousel.VideoState;

public final class SlideEventDispatcher implements PageListener {
    /**
     * Fixed at construction; every handler tests its runtime type before acting.
     */
    public final SlideViewHolder holder;

    public SlideEventDispatcher(SlideViewHolder holder){
        this.holder = holder;
    }
    
    @Override
    public void onPageStarted(int position) {
        VideoSlideViewHolder videoHolder = (holder instanceof VideoSlideViewHolder) ? ((VideoSlideViewHolder) holder) :
                null;
        
        if (videoHolder != null){
            videoHolder.playVideo();
        }
    }
    
    @Override
    public void onPageScrolled(int position) {
        VideoSlideViewHolder videoHolder = (holder instanceof VideoSlideViewHolder) ? ((VideoSlideViewHolder) holder) :
                null;

        if (videoHolder != null){
            // The seek is queued even when the bound item or its videoState is null; only the PLAY
            // update below is skipped in that case.
            videoHolder.binding.playerView.queueCommand("seek", 0.0);
            CarouselVideoSlide slide = videoHolder.binding.item;

            if (slide != null){
                ObservableField<VideoState> videoState = slide.videoState;
                if (videoState != null){
                    // Only notify observers when the state actually changes
                    VideoState play = VideoState.PLAY;
                    if (play != videoState.get()){
                        videoState.set(play);
                    }
                }
            }
        }
    }

    @Override
    public void onPageEnded(int position) {
        NewsSlideViewHolder newsSlideViewHolder = (holder instanceof NewsSlideViewHolder) ? ((NewsSlideViewHolder) holder)
                : null;

        if (newsSlideViewHolder != null){
            // Scrolling back to 0,0 lets the holder's scroll listener, if set, see scrollY return
            // to zero and ask for the timer to resume.
            newsSlideViewHolder.binding.contentScroll.scrollTo(0, 0);
        }
    }
    
    @Override
    public void onPageSelected(int position) {
        VideoSlideViewHolder videoHolder = (holder instanceof VideoSlideViewHolder) ? ((VideoSlideViewHolder) holder) :
                null;

        if (videoHolder != null){

            // The listener is replaced before about:blank is loaded and the web view is paused, so
            // events raised while unloading reach IgnoreClickAction.INSTANCE rather than the
            // earlier listener.
            videoHolder.binding.playerView.setEventListener(IgnoreClickAction.INSTANCE);
            PlayerWebView playerWebView = videoHolder.binding.playerView;
            playerWebView.loadUrl("about:blank");
            playerWebView.onPause();
        }
    }

    @Override
    public void onPageChanged(int position) {
        VideoSlideViewHolder videoHolder = (holder instanceof VideoSlideViewHolder) ? ((VideoSlideViewHolder) holder) :
                null;
        
        if (videoHolder != null){
            videoHolder.pauseVideo();
        }
    }
}
