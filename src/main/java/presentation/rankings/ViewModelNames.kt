/*
 * Gives two rankings view models a second name; each alias is the same type, so instances and
 * casts are interchangeable.
 */
package presentation.rankings

/**
 * The rankings pages name the view model of one stage's list StageRankingsViewModel2 and the
 * selection shared with the parent screen TeamsViewModel.
 */
typealias StageRankingsViewModel2 = StageRankingsViewModel

typealias TeamsViewModel = RankingsViewModel
