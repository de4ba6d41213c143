/*
 * Holds the application and two use cases, and converts domain MenuItem trees into UiMenuListItem
 * trees for the menu adapter. mapMenuItem copies the title, restriction flag and action. It then
 * recurses into every sub item, so the output tree has the same shape as the input.
 */
package app.menu;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import menu.MenuItem;
import app.domain.usecases.GlobalInformationUseCase;
import kotlin.collections.CollectionsKt;

/**
 * View model for the menu.
 */
public final class MenuViewModel extends ViewModel {
    public final Application application;
    public final GlobalInformationUseCase menuItemsUseCase;
    public final GlobalInformationUseCase fetchGlobalInformationUseCase;

    public MenuViewModel(Application application, GlobalInformationUseCase menuItemsUseCase, GlobalInformationUseCase fetchGlobalInformationUseCase) {
        super();
        this.application = application;
        this.menuItemsUseCase = menuItemsUseCase;
        this.fetchGlobalInformationUseCase = fetchGlobalInformationUseCase;
    }

    /**
     * The caller chooses isSubItem only for the top node. Every nested level is mapped with true,
     * so grandchildren get the same single indent as children in MenuSectionViewHolder.
     */
    public final UiMenuListItem mapMenuItem(MenuItem mi, boolean isSubItem) {
        String title = mi.title;
        boolean isRestricted = mi.isRestricted;
        String action = mi.action;
        List<MenuItem> ni = mi.subItems;
        // Sizes the list to the sub item count when the sub items form a Collection, otherwise to
        // 10. An empty sub item list yields an empty, non-null list.
        ArrayList<UiMenuListItem> subList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ni, 10));
        for (MenuItem sub2 : ni) {
            subList.add(mapMenuItem(sub2, true));
        }

        // Mask 32 is bit 0x20, which forces isExpanded to false (already false here). Bit 0x40 is
        // clear, so isSubItem passes through unchanged.
        return new UiMenuListItem(title, isRestricted, action, android.R.attr.textColor, subList, false, isSubItem, 32);
    }

}
