/*
 * Declares the views of a ranking carousel slide, its CarouselRankingSlide item and two pixel
 * offsets that the concrete binding applies to guidelines. The constructor receives the views in a
 * fixed order and keeps them in final fields. Through the three abstract setters callers change
 * the item or an offset, and the implementation decides which views to refresh.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.carousel.CarouselRankingSlide;

abstract public class RankingItemBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  @Nullable
  public final Guideline endGuideline;
  @Nullable
  public final TextView gapText;
  @Nullable
  public final ImageView iconImage;
  @Nullable
  public final ImageView logoImage;
  @Nullable
  public final TextView positionText;
  @Nullable
  public final Guideline startGuideline;
  @Nullable
  public final TextView subtitleText;
  @Nullable
  public final TextView timeText;
  @Nullable
  public final TextView valueText;
  public CarouselRankingSlide item;


  /**
   * This parameter order is relied on by RankingItemBindingImpl, which casts each slot of its
   * mapped view array into place, so any reordering here needs the same change there.
   */
  public RankingItemBindingBase(Object component, View view, int variableIndex,
      Guideline startGuideline, Barrier headerBarrier, ImageView logoImage,
      Guideline middleGuideline, TextView nameText, TextView teamText,
      Guideline rankDividerGuideline, ImageView flagImage, TextView timeText, TextView gapText,
      ImageView stateImage, TextView positionText, TextView valueText, ImageView iconImage,
      TextView subtitleText, TextView extraText, TextView detailText, Guideline endGuideline) {
    super(component, view, variableIndex);

    this.startGuideline = startGuideline;

    this.logoImage = logoImage;
    this.middleGuideline = middleGuideline;
    this.nameText = nameText;
    this.teamText = teamText;

    this.flagImage = flagImage;
    this.timeText = timeText;
    this.gapText = gapText;

    this.stateImage = stateImage;
    this.positionText = positionText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
    this.detailText = detailText;

    this.endGuideline = endGuideline;
  }

  public abstract void setItem(@Nullable CarouselRankingSlide item);

  /**
   * Values are pixels, per the Px annotation. In RankingItemBindingImpl these setters are the path
   * that updates the two offset fields below and marks them dirty.
   */
  public abstract void setStartOffset(@Px int startOffset);

  public abstract void setEndOffset(@Px int endOffset);

  @Nullable
  public final TextView extraText;

  @Nullable
  public final TextView detailText;


  @Nullable
  public final ImageView flagImage;

  @Nullable
  public final Guideline middleGuideline;

  @Nullable
  public final TextView nameText;
  @Nullable
  public final ImageView stateImage;

  @Nullable
  public final TextView teamText;
  /**
   * These hold the last offsets passed to the setters and are read by executeBindings; assigning
   * them directly does not mark the binding dirty.
   */
  public int startOffset;
  public int endOffset;
}
