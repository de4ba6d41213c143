/*
 * Builds and shows the app menu as a RecyclerView list inside a swipe-to-refresh layout.
 * createContentView checks the three required views, creates the adapter and its click handler,
 * and obtains the MenuViewModel. It then calls rebuildMenuItems, which needs both the adapter and
 * the view model to be set. rebuildMenuItems turns the repository's menu entries into header and
 * list items, keeps them in menuItems and submits a copy to the adapter. The click handler either
 * navigates to a link or toggles a list item's expansion and submits a flattened list, and an
 * authentication result triggers a rebuild.
 */
package com.dralavo.tdf.presentation.menu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.onboarding.BaseFragment;

import bindings.MenuFragmentBinding;

import kotlin.collections.CollectionsKt;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;

import listeners.MenuRefreshListener;


import app.menu.MenuAdapter;
import app.menu.MenuViewModel;
import app.menu.UiMenuHeaderEntry;
import app.menu.UiMenuHeaderItem;
import app.menu.UiMenuItem;
import app.menu.UiMenuListItem;

import menu.MenuElement;
import menu.MenuItem;
import menu.MenuItemAuth;
import menu.MenuItemGroup;
import menu.MenuItemLogout;

import app.model2.AppScreen;



public final class MenuFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in createContentView; rebuildMenuItems throws the uninitialized-property exception
     * if it runs before that.
     */
    public MenuViewModel viewModel;
    public MenuAdapter menuAdapter;
    /**
     * Holds top-level items only. Sub items reach the adapter's list only while their parent is
     * expanded.
     */
    public final List<UiMenuItem> menuItems = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.unipublic.vuelta.R.layout.fragment_menu, viewGroup, false);
        // Tracks the id being looked up, so the exception at the end names the first missing view.
        int viewId = com.unipublic.vuelta.R.id.menu_sections_recycler_view;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.unipublic.vuelta.R.id.menu_sections_recycler_view);
        if (recyclerView != null) {
            viewId = com.unipublic.vuelta.R.id.menu_sections_swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(
                    com.unipublic.vuelta.R.id.menu_sections_swipe_refresh);
            if (swipeRefreshLayout != null) {
                viewId = com.unipublic.vuelta.R.id.menu_toolbar;
                TdfToolbar tdfToolbar = (TdfToolbar) inflate.findViewById(com.unipublic.vuelta.R.id.menu_toolbar);
                if (tdfToolbar != null) {
                    LinearLayout linearLayout;
                    final MenuFragmentBinding binding = new MenuFragmentBinding(linearLayout = (LinearLayout) inflate, recyclerView,
                            swipeRefreshLayout, tdfToolbar);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                    setupToolbar((TdfToolbar) binding.toolbar);
                    MenuAdapter menuAdapter2 = new MenuAdapter();
                    this.menuAdapter = menuAdapter2;
                    // Handles adapter clicks by action code. Code 0 with a String payload
                    // navigates to that link, and code 1 with a UiMenuListItem toggles its
                    // expansion; other codes or payload types are ignored.
                    final class ItemActionHandler extends Lambda implements Function3 {
                        @Override
                        public Object invoke(Object actionType, Object flag, Object item) {
                            int intValue = ((Number) actionType).intValue();
                            boolean booleanValue = (Boolean) flag;
                            if (intValue == 0) {
                                String link = null;
                                if (item instanceof String) {
                                    link = (String) item;
                                }
                                if (link != null) {
                                    // The boolean flag from the adapter is passed on to
                                    // navigateIfAllowed; action 1 does not use it.
                                    navigateIfAllowed(link, booleanValue, null);
                                }
                            } else if (intValue == 1) {
                                UiMenuListItem uiMenuListItem = null;
                                if (item instanceof UiMenuListItem) {
                                    uiMenuListItem = (UiMenuListItem) item;
                                }
                                if (uiMenuListItem != null) {
                                    MenuFragment menuFragment = MenuFragment.this;
                                    // The flag is flipped on the same object stored in menuItems,
                                    // so the flattening below sees the new state.
                                    uiMenuListItem.isExpanded = !uiMenuListItem.isExpanded;
                                    ListAdapter listAdapter = menuFragment.menuAdapter;
                                    if (listAdapter != null) {
                                        // Expanded list items are followed by their sub items
                                        Iterable<UiMenuItem> currentItems = menuFragment.menuItems;
                                        ArrayList visibleItems = new ArrayList<>();
                                        for (UiMenuItem menuItem : currentItems) {
                                            UiMenuListItem expandedItem;
                                            List rows;
                                            // Header items never expand. Example: menuItems [A
                                            // expanded with subs a1 and a2, B collapsed] gives [A,
                                            // a1, a2, B].
                                            if (!(menuItem instanceof UiMenuHeaderItem) && menuItem instanceof UiMenuListItem
                                                    && (expandedItem = (UiMenuListItem) menuItem).isExpanded) {
                                                rows = CollectionsKt.plus(CollectionsKt.listOf(menuItem), expandedItem.subItems);
                                            } else {
                                                rows = CollectionsKt.listOf(menuItem);
                                            }
                                            CollectionsKt.addAll(visibleItems, rows);
                                        }
                                        // A new list is built and submitted on each toggle, so
                                        // ListAdapter can compare it with the previous one.
                                        listAdapter.submitList(visibleItems);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                                        throw null;
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }

                        public ItemActionHandler() {
                            super(3);
                        }
                    }
                    // The handler is attached before the adapter is given to the RecyclerView.
                    menuAdapter2.itemClickListener = new ItemActionHandler();
                    recyclerView.setAdapter(menuAdapter2);
                    // Must be assigned before rebuildMenuItems below, which reads it; the adapter
                    // is already set by this point.
                    this.viewModel = new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(MenuViewModel.class);
                    rebuildMenuItems();
                    // The refresh listener receives both this fragment and the binding.
                    swipeRefreshLayout.setOnRefreshListener(new MenuRefreshListener(this, binding));
                    class AuthenticationResultListener extends Lambda implements Function2 {
                        public AuthenticationResultListener() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object requestKey, Object result) {
                            String str = (String) requestKey;
                            Bundle resultBundle = (Bundle) result;
                            Intrinsics.checkNotNullParameter(str, "$noName_0");
                            Intrinsics.checkNotNullParameter(resultBundle, "$noName_1");
                            Fragment fragment = MenuFragment.this;
                            Intrinsics.checkNotNullParameter(fragment, "$this$clearFragmentResult");
                            Intrinsics.checkNotNullParameter("AUTHENTICATION_REQUEST_KEY", "requestKey");
                            // Clears any result still stored under this key in the parent fragment
                            // manager before the menu is rebuilt.
                            fragment.getParentFragmentManager().clearFragmentResult("AUTHENTICATION_REQUEST_KEY");
                            MenuFragment menuFragment = MenuFragment.this;
                            int initialValue = MenuFragment.INITIAL_VALUE;
                            // Re-reads the entries from the repository, so the menu shows whatever
                            // it returns after authentication.
                            menuFragment.rebuildMenuItems();
                            return Unit.INSTANCE;
                        }
                    }
                    // Registered each time the content view is created, for results sent under
                    // AUTHENTICATION_REQUEST_KEY.
                    FragmentKt.setFragmentResultListener(this, "AUTHENTICATION_REQUEST_KEY", new AuthenticationResultListener());
                    return linearLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces menuItems with fresh items mapped from the repository entries, then submits them. A
     * MenuItemGroup becomes a UiMenuHeaderItem of account entries, a MenuItem becomes a
     * UiMenuListItem with mapped sub items, and any other element throws
     * NoWhenBranchMatchedException. Both viewModel and menuAdapter must be set.
     */
    public final void rebuildMenuItems() {
        int textColorAttr;
        // Cleared first, so repeated calls replace the list rather than append to it. The old item
        // objects, with any expansion set on them, are dropped.
        this.menuItems.clear();
        List<UiMenuItem> list = this.menuItems;
        MenuViewModel menuViewModel = this.viewModel;
        if (menuViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Iterable iterable = menuViewModel.menuItemsUseCase.repository.getMenuEntries();
        // The capacity hint is the source size when it is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MenuElement menuEntry : (Iterable<MenuElement>) iterable) {
            UiMenuItem uiMenuItem = null;
            if (menuEntry instanceof MenuItemGroup) {
                Iterable accounts = ((MenuItemGroup) menuEntry).menu;
                ArrayList<UiMenuHeaderEntry> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (MenuElement account : (Iterable<MenuElement>) accounts) {
                    Context application = menuViewModel.application;
                    // Group entries must be MenuItemLogout or MenuItemAuth; anything else throws.
                    if (!(account instanceof MenuItemLogout) && !(account instanceof MenuItemAuth)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A logout entry carries the connected icon, the user email and name, a second
                    // drawable and the logout label. An auth entry carries the disconnected icon,
                    // null email and name, 0 for the second drawable, and the connect label. Both
                    // keep the entry's url.
                    arrayList2.add(account instanceof MenuItemLogout
                            ? new UiMenuHeaderEntry(com.unipublic.vuelta.R.drawable.ic_profile_connected, ((MenuItemLogout) account).userEmail,
                                    com.unipublic.vuelta.R.drawable.ic_circle_primary_8dp, ((MenuItemLogout) account).userName,
                                    application.getString(com.unipublic.vuelta.R.string.menu_logout), ((MenuItemLogout) account).url)
                            : new UiMenuHeaderEntry(com.unipublic.vuelta.R.drawable.ic_profile_disconnected, null, 0, null,
                                    application.getString(com.unipublic.vuelta.R.string.menu_connect_action),
                                    ((MenuItemAuth) account).url));
                }
                uiMenuItem = new UiMenuHeaderItem(arrayList2);
            } else if (menuEntry instanceof MenuItem) {
                MenuItem menuItem2 = (MenuItem) menuEntry;
                String title = menuItem2.title;
                boolean highlighted = menuItem2.isRestricted;
                // isRestricted items use the theme's primary color; all others use the standard
                // text color attribute.
                if (highlighted) {
                    textColorAttr = com.unipublic.vuelta.R.attr.colorPrimary;
                } else if (!highlighted) {
                    textColorAttr = android.R.attr.textColor;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String url = menuItem2.action;
                Iterable children = menuItem2.subItems;
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                for (MenuItem child : (Iterable<MenuItem>) children) {
                    // Each sub item is mapped by the view model's mapMenuItem, with true as the
                    // second argument.
                    arrayList3.add(menuViewModel.mapMenuItem(child, true));
                }
                uiMenuItem = new UiMenuListItem(title, highlighted, url, textColorAttr, arrayList3, false, false, 32);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(uiMenuItem);
        }
        list.addAll(arrayList);
        ListAdapter listAdapter = this.menuAdapter;
        if (listAdapter != null) {
            // A copy is submitted, so clearing menuItems on the next rebuild does not change the
            // list the adapter holds.
            List items = CollectionsKt.toList(this.menuItems);
            listAdapter.submitList(items);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
            throw null;
        }
    }

    @Override
    public void onContentReady() {
        // Reports the MENU screen to the common view model's trackScreen once the content is
        // ready.
        getCommonViewModel().trackScreen(AppScreen.MENU);
    }
}
