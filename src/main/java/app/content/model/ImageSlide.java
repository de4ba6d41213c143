/*
 * Slide that adds a caption and an image URL to the shared title and subtitle.
 */
package app.content.model;

public final class ImageSlide extends Slide {
    public final String caption;
    public final String imageUrl;

    public ImageSlide(String title, String subtitle, String caption, String imageUrl) {
        super(title, subtitle, null);
        this.caption = caption;
        this.imageUrl = imageUrl;
    }
}
