package app.rider

/**
 * The rider page's view model, under the name the rider page helpers use.
 */
typealias RiderViewModel = RiderDetailViewModel
