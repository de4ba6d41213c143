package app.rider

/**
 * The teams screen's view model, under the name the rider helpers use.
 */
typealias TeamsViewModel = RidersViewModel
