/*
 * One View.OnClickListener class serves several list adapters and view holders. Each constructor
 * records a numeric kind and two captured objects, and onClick switches on that kind, casts the
 * objects back and forwards the clicked item's action to the matching callback. Most branches look
 * the item up by the holder's adapter position when the click happens, not when the row was bound,
 * so a row that has moved still maps to its current item. Several branches drop the click when the
 * action or the entry is null, and the ranking branches also drop it when the lookup throws.
 */
package app.slides;

import android.view.View;

import app.home.StoryTile;
import app.home.Tile;
import app.home.UiAdHomeSection;
import app.home.adapter.HomeSectionAdapter;
import app.home.adapter.StageItemViewHolder;
import app.home.adapter.BaseTileViewHolder;
import app.lists.ClickableListAdapter;
import app.menu.MenuAdapter;
import app.menu.MenuHeaderViewHolder;
import app.menu.MenuSectionViewHolder;
import app.menu.UiMenuHeaderEntry;
import app.menu.UiMenuListItem;
import app.ranking.ui.StageRankingAdapter;
import app.ranking.ui.StageRiderViewHolder;
import app.ranking.ui.WithdrawalAdapter;
import app.ranking.ui.WithdrawalRiderViewHolder;
import app.ranking.ui2.UiRankingItem;
import app.ranking.ui2.UiRankingRiderEntry;
import app.ranking.ui2.UiRankingWithdrawalEntry;
import com.dralavo.tdf.presentation.home.adapters.AdSectionViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.carousel.StageVideo;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only the constructors set it, each with its own value from 0
     * to 8. Value 8 and any other value outside 0–7 reach the default (withdrawal) branch.
     */
    public final int kind;
    /**
     * Untyped capture whose real type depends on kind. For kind 5 it is a view holder rather than
     * an adapter, and for kind 1 it is the tile itself.
     */
    public final Object target;
    /**
     * Untyped capture whose real type depends on kind. For kind 1 it is a three-argument listener
     * and for kind 5 a menu entry, not a view holder.
     */
    public final Object holder;

    /**
     * Menu header click: the view holder supplies the callback and the entry captured here
     * supplies the action, so the click always uses this entry and never looks anything up by
     * position.
     */
    public ItemClickHandler(MenuHeaderViewHolder target, UiMenuHeaderEntry holder) {
        this.kind = 5;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(MenuAdapter target, MenuSectionViewHolder holder) {
        this.kind = 6;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(StageRankingAdapter target, StageRiderViewHolder holder) {
        this.kind = 7;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(WithdrawalAdapter target, WithdrawalRiderViewHolder holder) {
        this.kind = 8;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Both HomeSectionAdapter constructors take the same adapter. The holder's static type picks
     * the overload: a tile holder gives kind 3 and an ad section holder gives kind 2.
     */
    public ItemClickHandler(HomeSectionAdapter target, BaseTileViewHolder holder) {
        this.kind = 3;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(StageVideoAdapter target, StageVideoViewHolder holder) {
        this.kind = 0;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(HomeSectionAdapter target, AdSectionViewHolder holder) {
        this.kind = 2;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Story tile click: captures the tile object rather than a position, so the action sent is
     * always the one from the tile passed in here.
     */
    public ItemClickHandler(StoryTile target, Function3 holder) {
        this.kind = 1;
        this.target = target;
        this.holder = holder;
    }

    public ItemClickHandler(ClickableListAdapter target, ClickableListAdapter.ClickableViewHolder holder) {
        this.kind = 4;
        this.target = target;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts target and holder back to the types its constructor accepted. A stored
        // kind that did not match those objects would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                StageVideoAdapter stageVideoAdapter = (StageVideoAdapter) this.target;
                StageVideoViewHolder stageVideoViewHolder = (StageVideoViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(stageVideoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(stageVideoViewHolder, "$this_apply");
                // Reads the StageVideo at the holder's position when the click happens and passes
                // only its action string to the adapter's callback.
                stageVideoAdapter.onItemClick.invoke(((StageVideo) stageVideoAdapter.getItem(stageVideoViewHolder.getAdapterPosition())).action);
                break;
            case 1:
                StoryTile storyTile = (StoryTile) this.target;
                Function3 itemClickListener = (Function3) this.holder;
                int defaultIndex = StageItemViewHolder.defaultIndex;
                Intrinsics.checkNotNullParameter(storyTile, "$storyTile");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                String mainAction = storyTile.mainAction;
                // A tile without a main action ignores the click. Otherwise the listener gets the
                // action string, the restricted flag and the xiti value, in that order.
                if (mainAction != null) {
                    itemClickListener.invoke(mainAction, storyTile.restricted, storyTile.xiti);
                    break;
                }
                break;
            case 2:
                HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) this.target;
                AdSectionViewHolder adSectionViewHolder = (AdSectionViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(homeSectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(adSectionViewHolder, "$holder");
                // The item at this position is cast to UiAdHomeSection with no type check, so the
                // ad holder's position must hold an ad section.
                UiAdHomeSection uiAdHomeSection = (UiAdHomeSection) homeSectionAdapter.items.get(adSectionViewHolder.getAdapterPosition());
                // Unlike tile clicks in case 3, ad sections always report restricted as false and
                // pass mainAction without a null check.
                homeSectionAdapter.onAction.invoke(uiAdHomeSection.mainAction, Boolean.FALSE, uiAdHomeSection.xiti);
                break;
            case 3:
                HomeSectionAdapter homeSectionAdapter2 = (HomeSectionAdapter) this.target;
                BaseTileViewHolder tileViewHolder = (BaseTileViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(homeSectionAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(tileViewHolder, "$holder");
                Tile tile = (Tile) homeSectionAdapter2.items.get(tileViewHolder.getAdapterPosition());
                String tileAction = tile.getMainAction();
                if (tileAction != null) {
                    homeSectionAdapter2.onAction.invoke(tileAction, tile.isRestricted(), tile.getXiti());
                    break;
                }
                break;
            case 4:
                ClickableListAdapter clickableListAdapter = (ClickableListAdapter) this.target;
                ClickableListAdapter.ClickableViewHolder clickableViewHolder = (ClickableListAdapter.ClickableViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(clickableListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clickableViewHolder, "$holder");
                Function1 onItemClick = clickableListAdapter.onItemClick;
                Object clickedItem = clickableListAdapter.getItem(clickableViewHolder.getAdapterPosition());
                // Throws if the adapter returns null for this position, and the callback is then
                // never invoked.
                Intrinsics.checkNotNullExpressionValue(clickedItem, "getItem(holder.adapterPosition)");
                onItemClick.invoke(clickedItem);
                break;
            case 5:
                MenuHeaderViewHolder menuHeaderViewHolder = (MenuHeaderViewHolder) this.target;
                UiMenuHeaderEntry uiMenuHeaderEntry = (UiMenuHeaderEntry) this.holder;
                int viewTypeHeader = MenuHeaderViewHolder.VIEW_TYPE_HEADER;
                Intrinsics.checkNotNullParameter(menuHeaderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(uiMenuHeaderEntry, "$entry");
                // Uses the entry captured at construction rather than a position lookup.
                menuHeaderViewHolder.onItemClick.invoke(uiMenuHeaderEntry.action);
                break;
            case 6:
                MenuAdapter menuAdapter = (MenuAdapter) this.target;
                MenuSectionViewHolder menuSectionViewHolder = (MenuSectionViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(menuSectionViewHolder, "$this_apply");
                Object menuItem = menuAdapter.getItem(menuSectionViewHolder.getAdapterPosition());
                Object argument;
                UiMenuListItem uiMenuListItem;
                // A row that is not a UiMenuListItem leaves both the item and its action null.
                if (menuItem instanceof UiMenuListItem) {
                    uiMenuListItem = (UiMenuListItem) menuItem;
                    argument = uiMenuListItem;
                } else {
                    uiMenuListItem = null;
                    argument = null;
                }
                Object obj = argument != null ? uiMenuListItem.action : null;
                // The listener is read from the adapter on every click, so it follows any later
                // change to the adapter's listener.
                Function3<Integer, Boolean, Object, Unit> menuClickListener = menuAdapter.getItemClickListener();
                Integer itemType;
                Boolean restricted;
                // The listener gets (0, isRestricted, action) when the item has an action, and (1,
                // false, argument) otherwise. For example, a UiMenuListItem whose action is null
                // keeps argument equal to the item, giving (1, false, item), while a non-list row
                // gives (1, false, null).
                if (obj == null) {
                    itemType = 1;
                    restricted = Boolean.FALSE;
                } else {
                    itemType = 0;
                    restricted = uiMenuListItem.isRestricted;
                    argument = uiMenuListItem.action;
                }
                menuClickListener.invoke(itemType, restricted, argument);
                break;
            case 7:
                StageRankingAdapter stageRankingAdapter = (StageRankingAdapter) this.target;
                StageRiderViewHolder stageRiderViewHolder = (StageRiderViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(stageRankingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(stageRiderViewHolder, "$this_apply");
                int riderPosition = stageRiderViewHolder.getAdapterPosition();
                UiRankingRiderEntry uiRankingRiderEntry = null;
                // A stale position can fall outside the current list. The catch turns that into no
                // entry, so the click is dropped rather than propagating the exception.
                try {
                    UiRankingItem uiRankingItem = (UiRankingItem) stageRankingAdapter.getCurrentList().get(riderPosition);
                    // A row at this position that is not a rider entry becomes null and the click
                    // is ignored.
                    uiRankingRiderEntry = (UiRankingRiderEntry) (!(uiRankingItem instanceof UiRankingRiderEntry) ? null : uiRankingItem);
                } catch (Exception e) {
                    // the position may no longer be in the list
                }
                if (uiRankingRiderEntry != null) {
                    stageRankingAdapter.onClick.invoke(uiRankingRiderEntry.action);
                    break;
                }
                break;
            // Reached for kind 8 from the withdrawal constructor. It mirrors case 7 but accepts
            // only withdrawal entries.
            default:
                WithdrawalAdapter withdrawalAdapter = (WithdrawalAdapter) this.target;
                WithdrawalRiderViewHolder withdrawalRiderViewHolder = (WithdrawalRiderViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(withdrawalAdapter, "this$0");
                Intrinsics.checkNotNullParameter(withdrawalRiderViewHolder, "$this_apply");
                int withdrawalPosition = withdrawalRiderViewHolder.getAdapterPosition();
                UiRankingWithdrawalEntry uiRankingWithdrawalEntry = null;
                try {
                    UiRankingItem uiRankingItem2 = (UiRankingItem) withdrawalAdapter.getCurrentList().get(withdrawalPosition);
                    uiRankingWithdrawalEntry = (UiRankingWithdrawalEntry) (!(uiRankingItem2 instanceof UiRankingWithdrawalEntry) ? null : uiRankingItem2);
                } catch (Exception e) {
                    // the position may no longer be in the list
                }
                if (uiRankingWithdrawalEntry != null) {
                    withdrawalAdapter.onClick.invoke(uiRankingWithdrawalEntry.action);
                    break;
                }
                break;
        }
    }
}
