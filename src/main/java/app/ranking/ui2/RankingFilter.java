/*
 * Lists the three ranking views a RankingFilterSet can select between.
 */
package app.ranking.ui2;

public enum RankingFilter {
    GENERAL_RANKINGS,
    STAGE_RANKINGS,
    WITHDRAWAL_RANKINGS
}
