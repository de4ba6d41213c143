package teamsviewmodels

/**
 * The teams screen's view model: teams, riders, search query and favourites.
 */
typealias TeamsViewModel = app.rider.RidersViewModel
