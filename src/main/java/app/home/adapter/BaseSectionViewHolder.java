/*
 * Base RecyclerView holder for home section rows: a subclass passes its item view to the
 * constructor and fills that view from a UiHomeSection in bind.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.UiHomeSection;

public abstract class BaseSectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Base for section-mode holders; bind gets the section at the holder's position.
     */
    public BaseSectionViewHolder(View v, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(v);
    }

    public abstract void bind(UiHomeSection uiHomeSection);
}
