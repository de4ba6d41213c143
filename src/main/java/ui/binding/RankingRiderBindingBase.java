/*
 * Declares the views of a rider row in a ranking list and the UiRankingRiderEntry item they show.
 * The constructor takes the views in the order in which the concrete binding casts them from its
 * mapped array and keeps them in final fields. setItem is left to the subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import app.ranking.ui2.UiRankingRiderEntry;

abstract public class RankingRiderBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  @Nullable
  public final View backgroundView;
  @Nullable
  public final ImageView avatarImage;
  @Nullable
  public final TextView titleText;
  @Nullable
  public final TextView subtitleText;
  @Nullable
  public final ImageView iconImage;
  @Nullable
  public final CheckableImageView checkImage;
  @Nullable
  public final ImageView flagImage;
  @Nullable
  public final TextView timeText;
  @Nullable
  public final TextView positionText;
  @Nullable
  public final Guideline guideline;
  /**
   * Holds the current row data, which RankingRiderBindingImpl reads in executeBindings after
   * setItem stores it.
   */
  public UiRankingRiderEntry item;
  @Nullable
  public final TextView valueText;
  /**
   * This order must match the casts in RankingRiderBindingImpl, which passes slots 2, 1, 3, 5, 11,
   * 6, 10, 4, 7, 8, 9, 12 and 13 in that sequence.
   */
  public RankingRiderBindingBase(Object component, View view, int variableIndex,
      View backgroundView, ImageView avatarImage, TextView titleText,
      TextView subtitleText, View bibDivider, ImageView iconImage,
      CheckableImageView checkImage, ImageView flagImage, TextView timeText,
      TextView positionText, TextView valueText, Guideline guideline,
      Guideline tempGuideline) {
    super(component, view, variableIndex);

    this.backgroundView = backgroundView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;


    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.flagImage = flagImage;
    this.timeText = timeText;
    this.positionText = positionText;
    this.valueText = valueText;
    this.guideline = guideline;
  }

  public abstract void setItem(@Nullable UiRankingRiderEntry item);


}
