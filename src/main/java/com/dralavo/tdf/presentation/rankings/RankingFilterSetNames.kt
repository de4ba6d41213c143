package com.dralavo.tdf.presentation.rankings

import app.ranking.ui2.RankingFilter
import app.ranking.ui2.RankingFilterSet

/**
 * The ranking category of the filter set, under the name the rankings screen reads it by.
 */
val RankingFilterSet.rankingType: RankingFilter get() = rankingFilter
