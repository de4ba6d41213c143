/*
 * Binds one tile of a home list through one of nine data binding types, and the constructor
 * overload that is called fixes which type is used. Each constructor stores its binding with a
 * matching tileType from 0 to 8, and both bind and getBinding switch on tileType to cast the
 * stored binding back to that type. bind passes the tile on only when it is the tile class paired
 * with that type; any other tile leaves the view as it was.
 */
package app.home.adapter;

import androidx.databinding.ViewDataBinding;

import app.home.PackTile;
import app.home.StoryTile;
import app.home.Tile;
import app.home.TwitterTile;
import app.home.UiCardTile;
import app.home.UiCountdownTile;
import app.home.UiImageTile;
import app.home.UiJerseyTile;
import app.home.VideoTile;

import ui.binding.CountdownTileBinding;
import ui.binding.EmptyStateBinding;
import ui.binding.ImageItemBinding;
import ui.binding.ImageTileBinding;
import ui.binding.ItemBinding;
import ui.binding.ItemCardBaseBinding;
import ui.binding.SimpleItemBindingBase;
import ui.binding.StageHeaderBinding;
import ui.binding.StageItemBindingBase;

public final class TileViewHolder extends BaseTileViewHolder {
    /**
     * Typed as Object because its real type varies with tileType. Only the constructors set it,
     * which keeps the casts in both switches consistent.
     */
    public final Object binding;
    /**
     * Codes: 0 image item, 1 item, 2 simple item, 3 stage header, 4 stage item, 5 empty state, 6
     * item card, 7 image tile, 8 countdown tile.
     */
    public final int tileType;

    /**
     * Type 0 pairs the image item binding with VideoTile in bind.
     */
    public TileViewHolder(ImageItemBinding imageItemBinding) {
        super(imageItemBinding.getRoot(), null);
        this.tileType = 0;
        this.binding = imageItemBinding;
    }

    @Override
    public void bind(Tile tile) {
        int type = this.tileType;
        Tile matched = null;
        boolean matches = false;
        // Example: a holder built from an ItemBinding has tileType 1, so a TwitterTile is set on
        // it, while a VideoTile falls through to return with no change.
        switch (type) {
            case 0:
                // matched stays null unless the instanceof check passes, so matches is true only
                // for the paired tile class. The same pattern repeats in each case.
                if (tile instanceof VideoTile) {
                    matched = (VideoTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((ImageItemBinding) this.binding).setItem((VideoTile) matched);
                    return;
                }
                return;
            case 1:
                if (tile instanceof TwitterTile) {
                    matched = (TwitterTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((ItemBinding) this.binding).setItem((TwitterTile) matched);
                    return;
                }
                return;
            case 2:
                if (tile instanceof StoryTile) {
                    matched = (StoryTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((SimpleItemBindingBase) this.binding).setItem((StoryTile) matched);
                    return;
                }
                return;
            case 3:
                if (tile instanceof UiCardTile) {
                    matched = (UiCardTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((StageHeaderBinding) this.binding).setModel((UiCardTile) matched);
                    return;
                }
                return;
            case 4:
                if (tile instanceof PackTile) {
                    matched = (PackTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((StageItemBindingBase) this.binding).setItem((PackTile) matched);
                    return;
                }
                return;
            // The empty state binding takes no tile, so type 5 binds nothing.
            case 5:
                return;
            case 6:
                if (tile instanceof UiJerseyTile) {
                    matched = (UiJerseyTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((ItemCardBaseBinding) this.binding).setRouteItem((UiJerseyTile) matched);
                    return;
                }
                return;
            case 7:
                if (tile instanceof UiImageTile) {
                    matched = (UiImageTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((ImageTileBinding) this.binding).setTile((UiImageTile) matched);
                    return;
                }
                return;
            // Only tileType 8, set by the CountdownTileBinding constructor, reaches this default.
            default:
                if (tile instanceof UiCountdownTile) {
                    matched = (UiCountdownTile) tile;
                }
                if (matched != null) {
                    matches = true;
                }
                if (matches) {
                    ((CountdownTileBinding) this.binding).setTile((UiCountdownTile) matched);
                    return;
                }
                return;
        }
    }

    @Override
    public ViewDataBinding getBinding() {
        // Returns the same object as binding, typed as ViewDataBinding. Each cast would throw
        // ClassCastException if binding and tileType disagreed, and the paired assignments in the
        // constructors prevent that.
        int type = this.tileType;
        switch (type) {
            case 0:
                return (ImageItemBinding) this.binding;
            case 1:
                return (ItemBinding) this.binding;
            case 2:
                return (SimpleItemBindingBase) this.binding;
            case 3:
                return (StageHeaderBinding) this.binding;
            case 4:
                return (StageItemBindingBase) this.binding;
            case 5:
                return (EmptyStateBinding) this.binding;
            case 6:
                return (ItemCardBaseBinding) this.binding;
            case 7:
                return (ImageTileBinding) this.binding;
            default:
                return (CountdownTileBinding) this.binding;
        }
    }

    public TileViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot(), null);
        this.tileType = 1;
        this.binding = itemBinding;
    }

    public TileViewHolder(SimpleItemBindingBase simpleItemBindingBase) {
        super(simpleItemBindingBase.getRoot(), null);
        this.tileType = 2;
        this.binding = simpleItemBindingBase;
    }

    public TileViewHolder(StageHeaderBinding stageHeaderBinding) {
        super(stageHeaderBinding.getRoot(), null);
        this.tileType = 3;
        this.binding = stageHeaderBinding;
    }

    /**
     * The empty state takes code 5 here and the stage item takes code 4 next, so the codes follow
     * the binding type rather than source order.
     */
    public TileViewHolder(EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.getRoot(), null);
        this.tileType = 5;
        this.binding = emptyStateBinding;
    }

    public TileViewHolder(StageItemBindingBase stageItemBindingBase) {
        super(stageItemBindingBase.getRoot(), null);
        this.tileType = 4;
        this.binding = stageItemBindingBase;
    }

    public TileViewHolder(ItemCardBaseBinding itemCardBaseBinding) {
        super(itemCardBaseBinding.getRoot(), null);
        this.tileType = 6;
        this.binding = itemCardBaseBinding;
    }

    public TileViewHolder(ImageTileBinding imageTileBinding) {
        super(imageTileBinding.getRoot(), null);
        this.tileType = 7;
        this.binding = imageTileBinding;
    }

    public TileViewHolder(CountdownTileBinding countdownTileBinding) {
        super(countdownTileBinding.getRoot(), null);
        this.tileType = 8;
        this.binding = countdownTileBinding;
    }
}
