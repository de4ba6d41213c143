/*
 * Holds the rider details screen's toolbar and sticky-header-aware recycler as final fields; the
 * screen has no bound variables. inflate builds the screen from fragment_rider with the default
 * DataBindingComponent and adds it to root only when attachToRoot is true.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

abstract public class RiderDetailsBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  @Nullable
  public final StickyHeaderAwareRecyclerView detailsRecycler;
  @Nullable
  public final TdfToolbar toolbar;
  /**
   * The recycler comes before the toolbar here, matching the casts in RiderDetailsBindingImpl.
   */
  public RiderDetailsBindingBase(Object component, View view, int variableIndex,
      StickyHeaderAwareRecyclerView detailsRecycler,
      TdfToolbar toolbar) {
    super(component, view, variableIndex);
    this.detailsRecycler = detailsRecycler;
    this.toolbar = toolbar;
  }

    public static RiderDetailsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_rider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
