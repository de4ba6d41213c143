/*
 * Abstract data binding for the sponsor screen. inflate goes through
 * ViewDataBinding.inflateInternal with the fragment_ad_screen layout and the default binding
 * component. The layout determines which concrete binding class is returned. Subclasses supply the
 * two setters.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.unipublic.vuelta.R;

import ads.model.AdAsset;
import app.adscreen.MenuNavigator;

/**
 * Views of the sponsor screen (layout fragment_ad_screen): the ad image on a coloured root.
 * CarouselItemBinding binds adAsset and menuNavigator.
 */
public abstract class AdScreenBinding extends ViewDataBinding {
    public final ImageView imageView;

    public AdAsset adAsset;
    public MenuNavigator menuNavigator;

    public AdScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setAdAsset(AdAsset adAsset);

    public abstract void setMenuNavigator(MenuNavigator menuNavigator);

    public static AdScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ad_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
