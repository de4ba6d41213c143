package com.dralavo.tdf.presentation.rankings

/**
 * The rankings screen's own view model holds the selection (stage, type, jersey) shared with its
 * pages: that is presentation.rankings.RankingsViewModel.
 */
typealias StageRankingsViewModel = presentation.rankings.RankingsViewModel
