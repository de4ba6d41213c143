/*
 * Two outcomes: update a favourite, or do nothing.
 */
package app.teams;

public enum FavouriteAction {
    UPDATE_FAVOURITE,
    NONE,
}
