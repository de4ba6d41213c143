package com.dralavo.tdf.presentation.rankings.models

/**
 * The jersey filter of the rankings screen (ETG, ICG, PMJ, PMM, PMP, PMT, with icon and label).
 */
typealias RankingFilter = app.ranking.ui2.RankingJersey
