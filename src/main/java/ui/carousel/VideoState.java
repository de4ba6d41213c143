/*
 * The two play states a video slide can be in; CarouselVideoSlide starts at PAUSE by default.
 */
package ui.carousel;

public enum VideoState {
    PAUSE,
    PLAY;

    VideoState() {
    }
}
