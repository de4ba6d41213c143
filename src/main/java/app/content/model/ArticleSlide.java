/*
 * Immutable slide that adds an article's date, image URL, author, body text and credit to the
 * shared title and subtitle; each field is set once in the constructor.
 */
package app.content.model;

import java.util.Calendar;

public final class ArticleSlide extends Slide {
    public final Calendar date;
    public final String imageUrl;
    public final String author;
    public final String content;
    public final String credit;

    public ArticleSlide(String title, String subtitle, Calendar date, String imageUrl, String author, String content, String credit) {
        super(title, subtitle, null);
        this.date = date;
        this.imageUrl = imageUrl;
        this.author = author;
        this.content = content;
        this.credit = credit;
    }
}
