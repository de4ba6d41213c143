/*
 * Slide that adds a caption and a video URL to the shared title and subtitle.
 */
package app.content.model;

public final class VideoSlide extends Slide {
    public final String caption;
    public final String videoUrl;

    public VideoSlide(String title, String subtitle, String caption, String videoUrl) {
        super(title, subtitle, null);
        this.caption = caption;
        this.videoUrl = videoUrl;
    }
}
