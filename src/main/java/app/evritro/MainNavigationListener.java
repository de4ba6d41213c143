/*
 * Keeps the bottom navigation bar's checked tab in step with the NavController's current
 * destination. On each destination change it walks every menu item and checks the one whose ID
 * matches the destination, and the menu tab also matches the preferences screen. If no item
 * matches, nothing is set, so whichever tab was checked before stays checked.
 */
package app.evritro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import app.databinding.MainNavigationBinding;
import com.dralavo.tdf.presentation.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.unipublic.vuelta.R;

import kotlin.collections.CollectionsKt;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainNavigationBinding binding;
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
        MainNavigationBinding binding = this.binding;
        Menu menu = ((BottomNavigationView) binding.mainNavigationView).getMenu();
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem menuItem = menu.getItem(index);
            int itemId = menuItem.getItemId();
            int destinationId = destination.getId();
            boolean menuItemDestinationCondition;
            // These four tabs match a destination with the same ID, e.g. reaching the rankings
            // destination checks only the rankings tab.
            if (itemId == R.id.navigation_menu_home
                    || itemId == R.id.navigation_menu_live
                    || itemId == R.id.navigation_menu_teams
                    || itemId == R.id.navigation_menu_rankings) {
                menuItemDestinationCondition = destinationId == itemId;
            } else if (itemId == R.id.navigation_menu_menu) {
                // the menu tab also stays checked on the preferences screen
                menuItemDestinationCondition = CollectionsKt.listOf(
                        new Integer[]{R.id.navigation_menu_menu, R.id.navigation_preferences}).contains(destinationId);
            } else {
                // Any item outside the five known IDs is never checked by this listener.
                menuItemDestinationCondition = false;
            }
            if (menuItemDestinationCondition) {
                menuItem.setChecked(true);
            }
        }
    }

    public MainNavigationListener(MainNavigationBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
