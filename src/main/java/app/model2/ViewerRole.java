/*
 * Declares a single viewer role constant, spectator, as an enum.
 */
package app.model2;

public enum ViewerRole {
    SPECTATOR
}
