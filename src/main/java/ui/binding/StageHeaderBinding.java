/*
 * Abstract binding for a stage header: an icon image, a subtitle and a title, bound from a
 * nullable UiCardTile. A subclass implements setModel and performs the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

import app.home.UiCardTile;

public abstract class StageHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // views
    @NonNull
    public final ForegroundImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    // variables
    @Nullable
    public UiCardTile model;

    /**
     * Views arrive already cast from the subclass's mapped array.
     */
    public StageHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                              ForegroundImageView icon,
                              TextView subtitle,
                              TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Accepts null, which a subclass treats as an empty tile.
     */
    public abstract void setModel(@Nullable UiCardTile model);
}
