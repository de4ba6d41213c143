/*
 * Slide that lists ranking entries under a header and is tagged with a ranking type; the entries
 * list is stored by reference, not copied.
 */
package app.content.model;

import java.util.List;

public final class RankingSlide extends Slide {
    public final String rankingType;
    public final String header;
    public final List<RankingEntry> entries;

    public RankingSlide(String title, String subtitle, String rankingType, String header, String imageUrl, List<RankingEntry> entries) {
        super(title, subtitle, null);
        this.rankingType = rankingType;
        this.header = header;
        this.entries = entries;
    }
}
