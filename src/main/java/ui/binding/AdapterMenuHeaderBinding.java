/*
 * Holds the account header's root and its entry container. Both are fixed in the constructor as
 * given, so the same ConstraintLayout can be passed for both.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View of the menu's account header (layout adapter_menu_header): the root ConstraintLayout is also
 * the container the account entries are added to.
 */
public final class AdapterMenuHeaderBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout menuHeaderContainer;

    public AdapterMenuHeaderBinding(ConstraintLayout rootView, ConstraintLayout menuHeaderContainer) {
        this.rootView = rootView;
        this.menuHeaderContainer = menuHeaderContainer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
