/*
 * Keeps the ranking details screen's views as final fields so callers reach them without lookups.
 * inflate builds the screen from fragment_jalvenor and returns the binding that data binding
 * registers for that layout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import app.jalvenor.JalveNorItemData;

/**
 * Views of the ranking details screen. item is the JalveNorItemData passed to setItem.
 */
abstract public class RankingDetailsBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  @Nullable
  public final Guideline bottomGuideline;
  @Nullable
  public final TextView countText;
  @Nullable
  public final TextView extraText;
  @Nullable
  public final TextView footerText;
  @Nullable
  public final Guideline topGuideline;
  @Nullable
  public final Guideline startGuideline;
  /**
   * Only listView is marked NonNull, so callers may dereference it directly; every other view
   * field is Nullable and needs a check.
   */
  @androidx.annotation.NonNull
  public final RecyclerView listView;
  @Nullable
  public final TextView titleText;
  @Nullable
  public final TextView subtitleText;
  @Nullable
  public final Guideline middleGuideline;
  @Nullable
  public final TdfToolbar toolbar;
  @Nullable
  public final Guideline endGuideline;
  public JalveNorItemData mItem;

  public RankingDetailsBindingBase(Object component, View view, int variableIndex,
      TextView titleText, TextView dateText,
      Guideline startGuideline, TextView rankText, Guideline topGuideline, TextView subtitleText,
      View itemTitleDivider, Guideline middleGuideline, TextView countText,
      TextView descText, ConstraintLayout headerLayout, TextView eventGroupText,
      Guideline endGuideline,
      View itemDivider, View top,
      Guideline bottomGuideline, TextView extraText, RecyclerView listView, TextView footerText,
      TdfToolbar toolbar) {
    super(component, view, variableIndex);

    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.subtitleText = subtitleText;


    this.middleGuideline = middleGuideline;
    this.countText = countText;

    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.extraText = extraText;
    this.listView = listView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable JalveNorItemData item);

  /**
   * Returns mItem unchanged, which is null until something assigns it.
   */
  @Nullable
  public JalveNorItemData getItem() {
    return mItem;
  }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot false, root only supplies
     * layout parameters and the caller adds the view.
     */
    public static RankingDetailsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_jalvenor, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
