/*
 * Pairs a RankingFilter with a RankingJersey as one immutable value, with equals and hashCode
 * built from both, so two sets holding the same constants match.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;

public final class RankingFilterSet {
    public final RankingFilter rankingFilter;
    public final RankingJersey jerseyFilter;

    public RankingFilterSet(RankingFilter rankingFilter, RankingJersey jerseyFilter) {
        SettingsJsonParser.checkNotNullParameter(rankingFilter, "rankingFilter");
        SettingsJsonParser.checkNotNullParameter(jerseyFilter, "jerseyFilter");
        this.rankingFilter = rankingFilter;
        this.jerseyFilter = jerseyFilter;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingFilterSet)) {
            return false;
        }
        RankingFilterSet rankingFilterSet = (RankingFilterSet) obj;
        // Enum constants are singletons, so identity comparison is enough here.
        return this.rankingFilter == rankingFilterSet.rankingFilter && this.jerseyFilter == rankingFilterSet.jerseyFilter;
    }

    public int hashCode() {
        // Reads both fields without a null test, depending on the constructor's checks; the
        // ranking filter's hash is scaled by 31 before the jersey's is added.
        return (this.rankingFilter.hashCode() * 31) + this.jerseyFilter.hashCode();
    }

    public String toString() {
        return "RankingFilterSet(rankingFilter=" + this.rankingFilter + ", jerseyFilter=" + this.jerseyFilter + ')';
    }
}
