/*
 * Shows one home section by setting the section on its data binding and handing its tiles to a
 * HomeSectionAdapter that is built once per holder and attached to the tiles recycler. Each bind
 * swaps only the data, so the adapter and the item decoration added in the constructor are reused
 * across rebinds.
 */
package app.home.adapter;

import app.home.UiDataHomeSection;
import app.home.UiHomeSection;

import app.ui.decor.SpacingItemDecoration;

import com.unipublic.vuelta.R;

import kotlin.jvm.functions.Function3;

import ui.binding.HomeSectionBaseBinding;

import kotlin.Unit;

public final class SectionViewHolder extends BaseSectionViewHolder {
    public final HomeSectionBaseBinding binding;
    public final HomeSectionAdapter sectionAdapter;

    public SectionViewHolder(HomeSectionBaseBinding homeSectionBaseBinding, Function3<? super String, ? super Boolean, ? super String, Unit> itemClickListener) {
        super(homeSectionBaseBinding.getRoot(), null);
        this.binding = homeSectionBaseBinding;
        this.sectionAdapter = new HomeSectionAdapter(itemClickListener, 1);
        homeSectionBaseBinding.tilesRecycler.setAdapter(this.sectionAdapter);
        // Added once here, because addItemDecoration accumulates and adding it in bind would stack
        // the spacing on every rebind.
        homeSectionBaseBinding.tilesRecycler.addItemDecoration(new SpacingItemDecoration(R.dimen.margin_medium, 1));
    }

    @Override
    public void bind(UiHomeSection uiHomeSection) {
        // A section that is not a UiDataHomeSection leaves the previous content bound.
        if (uiHomeSection instanceof UiDataHomeSection) {
            this.binding.setHomeSection((UiDataHomeSection) uiHomeSection);
            this.sectionAdapter.setItems(((UiDataHomeSection) uiHomeSection).tiles);
        }
    }
}
