/*
 * Data-free loading row; equality is identity, so share INSTANCE.
 */
package app.ranking.ui2;

public final class UiRankingLoading extends UiRankingItem {
    public static final UiRankingLoading INSTANCE = new UiRankingLoading();

    public UiRankingLoading() {
        super(null);
    }
}
