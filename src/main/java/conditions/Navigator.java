/*
 * The screen implements only the two abstract methods. The defaults forward the binding's names
 * one to one and pass the url unchanged.
 */
package conditions;

/**
 * What the conditions card asks of its screen. The binding's names (goToStagesScreen: Validate
 * goes on through the preferences to the stages home; goToLinkInWebComponent: the conditions text
 * in the in-app web view) run the screen's openPreferences and showConditions.
 */
public interface Navigator {

    void openPreferences();

    void showConditions(String url);

    default void goToStagesScreen() {
        openPreferences();
    }

    default void goToLinkInWebComponent(String url) {
        showConditions(url);
    }
}
