/*
 * Abstract base for the carousel screen binding. It holds the pager, the progress indicator, the
 * toolbar, and the barrier and guideline that position the content. It also declares setViewModel
 * for a CarouselData. Concrete bindings pass the views in from their mapped array, and inflate
 * builds one from the carousel fragment layout.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ui.carousel.CarouselData;

public abstract class CarouselBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final Guideline bottomGuideline;
    public final Barrier contentTopBarrier;
    public final ViewPager2 pager;
    public final LinearProgressIndicator progress;
    public final TdfToolbar toolbar;

    public abstract void setViewModel(CarouselData carouselData);

    public CarouselBaseBinding(Object _bindingComponent, View root, int localFieldCount, Guideline bottomGuideline2, Barrier contentTopBarrier2, ViewPager2 pager2, LinearProgressIndicator progress2, TdfToolbar toolbar2) {
        super(_bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline2;
        this.contentTopBarrier = contentTopBarrier2;
        this.pager = pager2;
        this.progress = progress2;
        this.toolbar = toolbar2;
    }

    /**
     * Inflates the carousel fragment layout with the default binding component. attachToRoot
     * decides whether the new view is added to root.
     */
    public static CarouselBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_carousel, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
