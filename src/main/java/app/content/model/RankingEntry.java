package app.content.model;

import java.util.Objects;

/**
 * One row of a ranking: a name, an image URL and a score, with equality and hashing over all three
 * fields and nulls allowed in each.
 */
public final class RankingEntry {
    public final String name;
    public final String imageUrl;
    /**
     * The score is kept as text, so nothing here parses it or orders entries numerically; it is
     * compared and shown as given.
     */
    public final String score;

    public RankingEntry(String name, String imageUrl, String score) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RankingEntry)) return false;
        RankingEntry that = (RankingEntry) obj;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(this.score, that.score)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other models, starting from 0 with a null
        // counted as 0, so entries that are equal by equals always hash alike.
        int result = 0;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + (score == null ? 0 : score.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("CarouselRankingSlideEntry").append('(')
                .append("name=").append(name).append(", ")
                .append("imageUrl=").append(imageUrl).append(", ")
                .append("score=").append(score)
                .append(')').toString();
    }
}
