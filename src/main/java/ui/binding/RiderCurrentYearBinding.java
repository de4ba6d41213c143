/*
 * Abstract binding for a rider's current-year summary, exposing four text views and holding the
 * summary data passed to setData for the implementation to show.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.RiderDetailsYearResultsSummaryData;

public abstract class RiderCurrentYearBinding extends ViewDataBinding {
  public RiderCurrentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView, TextView contentView, TextView dateView,
      Guideline rider_current_year_guideline_h_center) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.dateView = dateView;
  }

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView contentView;

  public final TextView dateView;

  /**
   * Set by setData; the implementation copies its two label and value pairs into the four text
   * views.
   */
  public RiderDetailsYearResultsSummaryData mData;

  public abstract void setData(RiderDetailsYearResultsSummaryData data);
}
