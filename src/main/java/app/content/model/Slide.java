/*
 * Abstract base that holds the title and subtitle shared by the article, image, ranking and video
 * slides.
 */
package app.content.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Slide {
    public final String title;
    public final String subtitle;

    public Slide(String title, String subtitle, DefaultConstructorMarker marker) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
