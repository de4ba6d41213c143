/*
 * Feeds a RecyclerView with a mixed list of team rows, team-director rows, rider rows and
 * selection rows, each drawn with its own data-binding layout. ListAdapter diffs each submitted
 * list through DIFF_CALLBACK. getItemViewType maps each item class to a number from 0 to 3,
 * onCreateViewHolder inflates the matching holder and wires its click listeners, and
 * onBindViewHolder puts the item into the holder's binding. When only a favourite or badge flag
 * changes, the diff yields a FavouriteAction payload, and the payload overload copies that flag
 * into the item already bound instead of rebinding the whole row.
 */
package app.teams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.model.ClickableItem;
import app.model.SearchableTeamItem;
import app.model.TeamDetailsItem;
import app.model.TeamDirectorsItem;
import app.model.TeamSelectionItem;
import app.ui.ViewUtils;

import com.unipublic.vuelta.R;

import ui.binding.TeamManagerInfoBindingBase;
import ui.binding.CheckableItemBaseBinding;
import ui.binding.ItemCheckBaseBinding;
import ui.binding.RankingEmptyItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class TeamsAdapter extends ListAdapter<SearchableTeamItem, TeamViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Drives ListAdapter's background diff: areItemsTheSame pairs old and new rows,
     * areContentsTheSame decides whether a paired row needs rebinding, and getChangePayload tells
     * the bind step what changed.
     */
    public static final DiffUtil.ItemCallback<SearchableTeamItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchableTeamItem>() {
        @Override
        public boolean areContentsTheSame(SearchableTeamItem oldItem, SearchableTeamItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean oldIsRider = oldItem instanceof ClickableItem;
            boolean isSameItem = true;
            if (oldIsRider && newItem instanceof ClickableItem) {
                ClickableItem oldRider = (ClickableItem) oldItem;
                ClickableItem newRider = (ClickableItem) newItem;
                if (oldRider.isSameTeam(newRider) && oldRider.favourite.get() == newRider.favourite.get()) {
                    return isSameItem;
                }
            } else if (oldItem instanceof TeamDetailsItem && newItem instanceof TeamDetailsItem) {
                TeamDetailsItem oldTeam = (TeamDetailsItem) oldItem;
                TeamDetailsItem newTeam = (TeamDetailsItem) newItem;
                if (oldTeam.isSameTeam(newTeam) && oldTeam.badge.get() == newTeam.badge.get()) {
                    return isSameItem;
                }
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(SearchableTeamItem oldItem, SearchableTeamItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean isSame;
            if (oldItem instanceof ClickableItem && newItem instanceof ClickableItem) {
                isSame = ((ClickableItem) oldItem).isSameTeam((ClickableItem) newItem);
            } else if (oldItem instanceof TeamDetailsItem && newItem instanceof TeamDetailsItem) {
                isSame = ((TeamDetailsItem) oldItem).isSameTeam((TeamDetailsItem) newItem);
            } else {
                if (oldItem instanceof TeamDirectorsItem && newItem instanceof TeamDirectorsItem) {
                    TeamDirectorsItem oldDirectors = (TeamDirectorsItem) oldItem;
                    TeamDirectorsItem newDirectors = (TeamDirectorsItem) newItem;
                    Intrinsics.checkNotNullParameter(newDirectors, "secondDirectors");
                    if (Intrinsics.areEqual(oldDirectors.teamManagers, newDirectors.teamManagers)
                            && Intrinsics.areEqual(oldDirectors.teamId, newDirectors.teamId)
                            && oldDirectors.teamId == newDirectors.teamId) {
                        return true;
                    }
                }
                isSame = false;
            }
            return isSame;
        }

        @Override
        public Object getChangePayload(SearchableTeamItem oldItem, SearchableTeamItem newItem) {
            FavouriteAction action = FavouriteAction.UPDATE_FAVOURITE;
            if (oldItem instanceof ClickableItem && newItem instanceof ClickableItem) {
                ClickableItem oldRider = (ClickableItem) oldItem;
                ClickableItem newRider = (ClickableItem) newItem;
                if (oldRider.isSameTeam(newRider) && !Intrinsics.areEqual(oldRider.favourite, newRider.favourite)) {
                    return action;
                }
            } else if (oldItem instanceof TeamDetailsItem && newItem instanceof TeamDetailsItem) {
                TeamDetailsItem oldTeam = (TeamDetailsItem) oldItem;
                TeamDetailsItem newTeam = (TeamDetailsItem) newItem;
                if (oldTeam.isSameTeam(newTeam) && !Intrinsics.areEqual(oldTeam.badge, newTeam.badge)) {
                    return action;
                }
            }
            action = FavouriteAction.NONE;
            return action;
        }
    };
    /**
     * Click callbacks supplied by the caller. No method in this class calls them directly.
     */
    public final Function1<ClickableItem, Unit> onRiderClick;
    public final Function1<ClickableItem, Unit> onRiderFavouriteClick;
    public final Function1<TeamDetailsItem, Unit> onItemClick;
    public final Function1<String, Unit> onTeamNameClick;

    /**
     * The unchecked casts drop the wildcards, so a caller may pass callbacks that accept a
     * supertype of the stored parameter type.
     */
    public TeamsAdapter(Function1<? super String, Unit> onTeamNameClick, Function1<? super TeamDetailsItem, Unit> onItemClick,
            Function1<? super ClickableItem, Unit> onRiderClick, Function1<? super ClickableItem, Unit> onRiderFavouriteClick) {
        super(DIFF_CALLBACK);
        this.onTeamNameClick = (Function1<String, Unit>) onTeamNameClick;
        this.onItemClick = (Function1<TeamDetailsItem, Unit>) onItemClick;
        this.onRiderClick = (Function1<ClickableItem, Unit>) onRiderClick;
        this.onRiderFavouriteClick = (Function1<ClickableItem, Unit>) onRiderFavouriteClick;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is returned for a negative position or for an item matching none of the four classes,
        // and onCreateViewHolder rejects -1 with an exception.
        int viewType = -1;
        if (position >= 0) {
            SearchableTeamItem item = getItem(position);
            // The order of the checks matters: an item that is both a TeamDetailsItem and a
            // ClickableItem gets type 0, not 2.
            if (item instanceof TeamDetailsItem) {
                viewType = 0;
            } else if (item instanceof TeamDirectorsItem) {
                viewType = 1;
            } else if (item instanceof ClickableItem) {
                viewType = 2;
            } else if (item instanceof TeamSelectionItem) {
                viewType = 3;
            }
        }
        return viewType;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Intrinsics.checkNotNullParameter(parent, "parent");
            TeamViewHolder holder;
            // Type 0 builds a team row, 1 a directors row, 2 a rider row and 3 a plain text row.
            // Any other value throws.
            if (viewType != 0) {
                if (viewType != 1) {
                    if (viewType != 2) {
                        if (viewType != 3) {
                            String message = Intrinsics.stringPlus("This viewType is unknown: ", viewType);
                            throw new Exception(message);
                        }
                        Object companion = TextViewHolder.Companion;
                        // The cast below requires the root view of this layout to be a TextView.
                        // Any other root fails with ClassCastException.
                        View view = ViewUtils.getLayoutInflater(parent).inflate(R.layout.adapter_teams_empty_item, parent, false);
                        Objects.requireNonNull(view, "rootView");
                        TextView textView = (TextView) view;
                        RankingEmptyItemBinding emptyBinding = new RankingEmptyItemBinding(textView, 1);
                        holder = new TextViewHolder(emptyBinding);
                    } else {
                        Object companion = DetailViewHolder.Companion;
                        LayoutInflater inflater = ViewUtils.getLayoutInflater(parent);
                        int layoutId = ItemCheckBaseBinding.LAYOUT_ID;
                        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                        // DataBindingUtil.inflate with a null component uses the default binding
                        // component. The result is not null-checked by the library, hence the
                        // check that follows.
                        ItemCheckBaseBinding riderBinding = (ItemCheckBaseBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_teams_rider_item, parent, false, null);
                        Intrinsics.checkNotNullExpressionValue(riderBinding, "inflate(parent.layoutInflater, parent, false)");
                        DetailViewHolder detailHolder = new DetailViewHolder(riderBinding);
                        holder = detailHolder;
                        // Both listeners get this adapter and the holder, so they can look up the
                        // holder's current position when clicked. Mode 0 goes on the checkbox and
                        // mode 1 on the whole row.
                        detailHolder.binding.checkBox.setOnClickListener(new HeaderClickListener(this, detailHolder, 0));
                        detailHolder.itemView.setOnClickListener(new HeaderClickListener(this, detailHolder, 1));
                    }
                } else {
                    Object companion = SummaryViewHolder.Companion;
                    LayoutInflater inflater = ViewUtils.getLayoutInflater(parent);
                    int layoutId = TeamManagerInfoBindingBase.layoutId;
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    TeamManagerInfoBindingBase directorBinding = (TeamManagerInfoBindingBase) DataBindingUtil.inflate(inflater,
                            R.layout.adapter_teams_director_item, parent, false, null);
                    Intrinsics.checkNotNullExpressionValue(directorBinding, "inflate(parent.layoutInflater, parent, false)");
                    holder = new SummaryViewHolder(directorBinding);
                }
            } else {
                Object companion = SecondaryViewHolder.Companion;
                LayoutInflater inflater = ViewUtils.getLayoutInflater(parent);
                int layoutId = CheckableItemBaseBinding.LAYOUT_ID;
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                CheckableItemBaseBinding teamBinding = (CheckableItemBaseBinding) DataBindingUtil.inflate(inflater,
                        R.layout.adapter_teams_item, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(teamBinding, "inflate(parent.layoutInflater, parent, false)");
                SecondaryViewHolder secondaryHolder = new SecondaryViewHolder(teamBinding);
                holder = secondaryHolder;
                // Here mode 0 goes on the whole row and mode 1 on the checkbox, the reverse of the
                // rider row.
                holder.itemView.setOnClickListener(new ItemClickListener(this, secondaryHolder, 0));
                secondaryHolder.binding.checkBox.setOnClickListener(new ItemClickListener(this, secondaryHolder, 1));
            }
            return holder;
        } catch (Throwable thrown) {
            // rethrow returns nothing, since it always throws. Its RuntimeException return type
            // only lets this throw statement compile, so the checked Exception above leaves
            // without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(TeamViewHolder teamHolder, int position) {
        Intrinsics.checkNotNullParameter(teamHolder, "holder");
        int viewType = teamHolder.getItemViewType();
        DetailViewHolder detailHolder = null;
        SummaryViewHolder summaryHolder = null;
        SecondaryViewHolder secondaryHolder = null;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    Object item = getItem(position);
                    ClickableItem uiTeamsRider;
                    if (item instanceof ClickableItem) {
                        uiTeamsRider = (ClickableItem) item;
                    } else {
                        uiTeamsRider = null;
                    }
                    if (uiTeamsRider != null) {
                        if (teamHolder instanceof DetailViewHolder) {
                            detailHolder = (DetailViewHolder) teamHolder;
                        }
                        if (detailHolder != null) {
                            Intrinsics.checkNotNullParameter(uiTeamsRider, "uiTeamsRider");
                            // Setting the item on the binding lets data binding refresh the rider
                            // row's views, including the checkbox.
                            detailHolder.binding.setItem(uiTeamsRider);
                        }
                    }
                }
            } else {
                Object item = getItem(position);
                TeamDirectorsItem uiTeamsDirectors;
                if (item instanceof TeamDirectorsItem) {
                    uiTeamsDirectors = (TeamDirectorsItem) item;
                } else {
                    uiTeamsDirectors = null;
                }
                if (uiTeamsDirectors != null) {
                    if (teamHolder instanceof SummaryViewHolder) {
                        summaryHolder = (SummaryViewHolder) teamHolder;
                    }
                    if (summaryHolder != null) {
                        Intrinsics.checkNotNullParameter(uiTeamsDirectors, "uiTeamsDirectors");
                        summaryHolder.binding.setTeamManagerInfo(uiTeamsDirectors);
                    }
                }
            }
        } else {
            Object item = getItem(position);
            TeamDetailsItem uiTeamsItem;
            if (item instanceof TeamDetailsItem) {
                uiTeamsItem = (TeamDetailsItem) item;
            } else {
                uiTeamsItem = null;
            }
            if (uiTeamsItem != null) {
                if (teamHolder instanceof SecondaryViewHolder) {
                    secondaryHolder = (SecondaryViewHolder) teamHolder;
                }
                if (secondaryHolder != null) {
                    Intrinsics.checkNotNullParameter(uiTeamsItem, "uiTeamsItem");
                    secondaryHolder.binding.setItem(uiTeamsItem);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ArrayList<FavouriteAction> actions = new ArrayList<>();
            for (Object payload : payloads) {
                if (payload instanceof FavouriteAction) {
                    actions.add((FavouriteAction) payload);
                }
            }
            // Ordinal 0 tries an in-place flag update, ordinal 1 goes straight to a full rebind,
            // and any other ordinal is ignored. For ordinal 0, a directors row (view type 1) falls
            // out of the branch and is fully rebound as well.
            for (FavouriteAction action : actions) {
                int ordinal = action.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue;
                    }
                } else {
                    // Update only the favourite flag of the bound item where possible
                    int viewType = holder.getItemViewType();
                    DetailViewHolder detailHolder = null;
                    SecondaryViewHolder secondaryHolder = null;
                    if (viewType == 0) {
                        Object item = getItem(position);
                        TeamDetailsItem uiTeamsItem;
                        if (item instanceof TeamDetailsItem) {
                            uiTeamsItem = (TeamDetailsItem) item;
                        } else {
                            uiTeamsItem = null;
                        }
                        if (uiTeamsItem == null) {
                            continue;
                        }
                        if (holder instanceof SecondaryViewHolder) {
                            secondaryHolder = (SecondaryViewHolder) holder;
                        }
                        if (secondaryHolder == null) {
                            continue;
                        }
                        // The holder keeps its old item object. Only that object's badge
                        // ObservableBoolean is set to the new value, so data binding updates the
                        // flag without replacing the item. Equal values are skipped, so repeated
                        // payloads change nothing.
                        boolean badgeValue = uiTeamsItem.badge.get();
                        TeamDetailsItem boundItem = secondaryHolder.binding.item;
                        if (boundItem == null) {
                            continue;
                        }
                        androidx.databinding.ObservableBoolean badge = boundItem.badge;
                        if (badge == null || badgeValue == badge.get()) {
                            continue;
                        }
                        badge.set(badgeValue);
                        continue;
                    }
                    if (viewType != 1) {
                        if (viewType != 2) {
                            continue;
                        }
                        Object item = getItem(position);
                        ClickableItem uiTeamsRider;
                        if (item instanceof ClickableItem) {
                            uiTeamsRider = (ClickableItem) item;
                        } else {
                            uiTeamsRider = null;
                        }
                        if (uiTeamsRider == null) {
                            continue;
                        }
                        if (holder instanceof DetailViewHolder) {
                            detailHolder = (DetailViewHolder) holder;
                        }
                        if (detailHolder == null) {
                            continue;
                        }
                        // Rider rows follow the same rule: the new favourite value is copied into
                        // the ObservableBoolean of the rider already bound, and nothing happens
                        // when the two values already agree.
                        boolean isFav = uiTeamsRider.favourite.get();
                        ClickableItem boundRider = detailHolder.binding.item;
                        if (boundRider == null) {
                            continue;
                        }
                        androidx.databinding.ObservableBoolean favourite = boundRider.favourite;
                        if (favourite == null || isFav == favourite.get()) {
                            continue;
                        }
                        favourite.set(isFav);
                        continue;
                    }
                }
                // Reached for ordinal 1, and for ordinal 0 on a directors row. With several such
                // payloads, the row is bound once per payload.
                onBindViewHolder(holder, position);
            }
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. The marker parameter is unused.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
