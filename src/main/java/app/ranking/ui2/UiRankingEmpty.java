/*
 * Data-free row; equality is object identity, so reuse INSTANCE.
 */
package app.ranking.ui2;

public final class UiRankingEmpty extends UiRankingItem {
    public static final UiRankingEmpty INSTANCE = new UiRankingEmpty();

    public UiRankingEmpty() {
        super(null);
    }
}
