package teamsitems

/**
 * The rider row of the teams list, under the name the teams screen uses.
 */
typealias TeamRiderItem = app.model.ClickableItem
