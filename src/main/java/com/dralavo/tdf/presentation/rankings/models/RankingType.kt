package com.dralavo.tdf.presentation.rankings.models

/**
 * The ranking category of the rankings screen: general, stage or withdrawals.
 */
typealias RankingType = app.ranking.ui2.RankingFilter
