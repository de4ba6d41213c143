/*
 * Feeds a RecyclerView with either home sections or home tiles, chosen once by mode. setItems
 * replaces the backing list and redraws it. getItemViewType turns each item's concrete class into
 * an int, onCreateViewHolder turns that int back into a layout and holder, and onBindViewHolder
 * hands the item to the holder. An item class outside the known set throws in getItemViewType, so
 * it fails before any view is made.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.home.adapters.AdSectionViewHolder;
import com.unipublic.vuelta.R;

import app.home.Tile;
import app.home.UiAdHomeSection;
import app.home.UiCardTile;
import app.home.UiCountdownTile;
import app.home.UiDataHomeSection;
import app.home.UiHomeSection;
import app.home.UiImageTile;
import app.home.UiJerseyTile;
import app.home.UiLiveTile;
import app.home.PackTile;
import app.home.StoryTile;
import app.home.TwitterTile;
import app.home.VideoTile;
import app.slides.ItemClickHandler;
import app.ui.ViewUtils;

import kotlin.jvm.functions.Function3;

import ui.binding.HomeSectionBaseBinding;
import ui.binding.StageHeaderBinding;
import ui.binding.CountdownTileBinding;
import ui.binding.ImageTileBinding;
import ui.binding.ItemCardBaseBinding;
import ui.binding.EmptyStateBinding;
import ui.binding.StageItemBindingBase;
import ui.binding.SimpleItemBindingBase;
import ui.binding.ItemBinding;
import ui.binding.AdapterTileVideoBinding;

import viewbinding.AdapterAdHomeSectionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    // 0 lists home sections, any other value lists tiles
    public final int mode;
    /**
     * Callback taking a string, a boolean and a string; this adapter hands it to each
     * SectionViewHolder it creates and does not call it itself.
     */
    public final Function3<String, Boolean, String, Unit> onAction;
    /**
     * Adapter-owned list: setItems copies the given elements into it, so later changes to the
     * caller's list do not show until setItems runs again. Every position the adapter methods
     * receive indexes this list.
     */
    public final List<Object> items;

    public HomeSectionAdapter(Function3 onAction, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        items = new ArrayList<>();
    }

    /**
     * Both modes count the backing list the same way.
     */
    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        switch (mode) {
            case 0:
            {
                // UiDataHomeSection maps to 0 and UiAdHomeSection to 1, and any other section
                // class throws NoWhenBranchMatchedException.
                UiHomeSection item = (UiHomeSection) items.get(position);
                if (!(item instanceof UiDataHomeSection)) {
                    if (!(item instanceof UiAdHomeSection)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    viewType = 1;
                }
                return viewType;
            }
            default:
            {
                // Tiles map as UiCardTile 0, jersey 1, image 2, video 3, live 4, pack 5, countdown
                // 6, story 7 and Twitter 8, and anything else throws; these numbers must stay in
                // step with the cases in onCreateViewHolder. For example, an image tile followed
                // by a Twitter tile yields types 2 and 8, which inflate adapter_tile_image and
                // adapter_tile_twitter.
                Tile tile = (Tile) items.get(position);
                if (!(tile instanceof UiCardTile)) {
                    if (tile instanceof UiJerseyTile) {
                        viewType = 1;
                    } else if (tile instanceof UiImageTile) {
                        viewType = 2;
                    } else if (tile instanceof VideoTile) {
                        viewType = 3;
                    } else if (tile instanceof UiLiveTile) {
                        viewType = 4;
                    } else if (tile instanceof PackTile) {
                        viewType = 5;
                    } else if (tile instanceof UiCountdownTile) {
                        viewType = 6;
                    } else if (tile instanceof StoryTile) {
                        viewType = 7;
                    } else {
                        if (!(tile instanceof TwitterTile)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        viewType = 8;
                    }
                }
                return viewType;
            }
        }
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged makes the RecyclerView rebind every
     * visible row, since no finer change events are sent.
     */
    public final void setItems(List newItems) {
        switch (mode) {
            case 0:
                items.clear();
                if (newItems != null) {
                    items.addAll(newItems);
                }
                notifyDataSetChanged();
                return;
            default:
                items.clear();
                if (newItems != null) {
                    items.addAll(newItems);
                }
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
            {
                BaseSectionViewHolder holder;
                // For sections, type 1 builds an ad holder from adapter_ad_home_section and type 0
                // builds a data-bound section holder; any other type throws IllegalStateException.
                if (viewType != 0) {
                    if (viewType != 1) {
                        throw new IllegalStateException();
                    }
                    View view = ViewUtils.inflaterFor(parent).inflate(R.layout.adapter_ad_home_section, parent, false);
                    // The inflated root must be non-null and a ForegroundImageView, because the
                    // view binding wraps that view directly. A null root throws
                    // NullPointerException naming rootView.
                    Objects.requireNonNull(view, "rootView");
                    ForegroundImageView imageView = (ForegroundImageView) view;
                    AdapterAdHomeSectionBinding binding = new AdapterAdHomeSectionBinding(imageView);
                    AdSectionViewHolder adHolder = new AdSectionViewHolder(binding);
                    holder = adHolder;
                    // Only the ad holder gets a click listener here; the data section holder
                    // receives onAction instead.
                    holder.itemView.setOnClickListener(new ItemClickHandler(this, adHolder));
                } else {
                    LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                    HomeSectionBaseBinding binding = (HomeSectionBaseBinding) DataBindingUtil.inflate(inflater,
                            R.layout.adapter_data_home_section, parent, false, null);
                    holder = new SectionViewHolder(binding, onAction);
                }
                return holder;
            }
            default:
            {
                TileViewHolder holder;
                // Each tile type inflates its own layout through data binding into a
                // TileViewHolder. The binding class differs per layout, so each cast must match
                // that layout's generated binding type.
                switch (viewType) {
                    case 0:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        StageHeaderBinding binding = (StageHeaderBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_card, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 1:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        ItemCardBaseBinding binding = (ItemCardBaseBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_jersey, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 2:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        ImageTileBinding binding = (ImageTileBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_image, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 3:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        AdapterTileVideoBinding binding = (AdapterTileVideoBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_video, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 4:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        EmptyStateBinding binding = (EmptyStateBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_live, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 5:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        StageItemBindingBase binding = (StageItemBindingBase) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_pack, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 6:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        CountdownTileBinding binding = (CountdownTileBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_countdown, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 7:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        SimpleItemBindingBase binding = (SimpleItemBindingBase) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_story, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    case 8:
                    {
                        LayoutInflater inflater = ViewUtils.inflaterFor(parent);
                        ItemBinding binding = (ItemBinding) DataBindingUtil.inflate(inflater,
                                R.layout.adapter_tile_twitter, parent, false, null);
                        holder = new TileViewHolder(binding);
                        break;
                    }
                    default:
                        throw new IllegalStateException();
                }
                // Every tile holder, whatever its type, gets the same kind of click handler, built
                // from this adapter and that holder.
                holder.itemView.setOnClickListener(new ItemClickHandler(this, holder));
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
            {
                // The casts assume the holder came from onCreateViewHolder in this adapter's mode,
                // for the view type of the item now at this position.
                BaseSectionViewHolder sectionHolder = (BaseSectionViewHolder) holder;
                sectionHolder.bind((UiHomeSection) items.get(position));
                return;
            }
            default:
            {
                BaseTileViewHolder tileHolder = (BaseTileViewHolder) holder;
                tileHolder.bind((Tile) items.get(position));
                return;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled row has its tile binding unbound only when mode is exactly 1; mode 0 and any
        // other value return without touching the holder.
        switch (mode) {
            case 1:
                ((BaseTileViewHolder) holder).getBinding().unbind();
                return;
            default:
                return;
        }
    }
}
