/*
 * Names the kinds of user interaction: click, swipe and toggle.
 */
package app.model2;

public enum InteractionType {
    CLICK,
    SWIPE,
    TOGGLE
}
