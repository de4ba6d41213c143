/*
 * Fills a ranking carousel slide from a CarouselRankingSlide: a title, up to three entries of
 * name, score and image, a sponsor icon, theme colours, and a middle guideline placed according to
 * the entry count. Each setter stores its value, sets one bit in pendingFlags and requests a
 * rebind. executeBindings takes the bits out under the lock and refreshes only the views tied to
 * them. Bit 1 is the item, 2 the start offset, 4 the end offset and 8 a full refresh.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.unipublic.vuelta.R;

import app.common.SettingsJsonParser;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.HttpKt;
import app.util.UiUtilsKt;
import ui.carousel.CarouselRankingSlide;
import ui.carousel.CarouselRankingSlideEntry;
import ui.carousel.CarouselTheme;

public class RankingItemBindingImpl extends RankingItemBindingBase {


  /**
   * These are ids of views with no binding expression; they get slots 17 and 18 so mapBindings can
   * place them after the tagged views in slots 0 to 16.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.slide_ranking_header_barrier, 17);
    VIEW_IDS.put(R.id.slide_ranking_rank_2_3_divider, 18);
  }


  /**
   * Holds the dirty bits. The constructor's invalidateAll replaces the all-ones start value with
   * 8, so the first pass runs every block.
   */
  public long pendingFlags = -1;


  @NonNull
  public final ConstraintLayout rootLayout;

  public RankingItemBindingImpl(DataBindingComponent bindingComponent, View view) {


    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, VIEW_IDS));
  }

  private RankingItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] fields) {
    // The casts follow the base constructor's parameter order, not slot order; for example, slot
    // 16 is the start guideline and slot 1 is the end guideline.
    super(bindingComponent, view, 0, (Guideline) fields[16], (Barrier) fields[17],
        (ImageView) fields[5], (Guideline) fields[8], (TextView) fields[6],
        (TextView) fields[7], (Guideline) fields[18], (ImageView) fields[9],
        (TextView) fields[10], (TextView) fields[11], (ImageView) fields[12],
        (TextView) fields[13], (TextView) fields[14], (ImageView) fields[4],
        (TextView) fields[3], (TextView) fields[15], (TextView) fields[2],
        (Guideline) fields[1]);
    rootLayout = (ConstraintLayout) fields[0];
    // Each tag cleared here held the marker that mapBindings used to find the view.
    rootLayout.setTag(null);
    startGuideline.setTag(null);
    logoImage.setTag(null);
    middleGuideline.setTag(null);
    nameText.setTag(null);
    teamText.setTag(null);
    flagImage.setTag(null);
    timeText.setTag(null);
    gapText.setTag(null);
    stateImage.setTag(null);
    positionText.setTag(null);
    valueText.setTag(null);
    iconImage.setTag(null);
    subtitleText.setTag(null);
    extraText.setTag(null);
    detailText.setTag(null);
    endGuideline.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the bits in one locked step means a setter that runs during this pass
      // sets a fresh bit and gets its own pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // These defaults stand for a null item or theme: null strings, zero colours and resource id,
    // and simpleRanking false.
    float percentBorder = 0.0F;
    CarouselRankingSlide itemEntity = item;
    int rankingImage = 0;
    int startOffset1 = startOffset;
    int endOffset = this.endOffset;
    String rankingPosition = null;
    String rankingSubTitle = null;
    String rankingTitleLink = null;
    String rankingTeamName = null;
    Drawable background = null;
    String teamImage = null;
    String secondPlace = null;
    String secondName = null;
    String secondScore = null;
    String firstTeam = null;
    String firstName = null;
    String secondPlaceImageUrl = null;
    CarouselRankingSlideEntry secondTeam = null;
    CarouselRankingSlideEntry secondValue = null;
    int textsColor = 0;
    int fullBleed = 0;
    boolean simpleRanking = false;

    // Item data is read only for bit 1 (item changed) or bit 8 (full refresh); the mask 9 covers
    // both.
    if ((dirtyFlags & 9) != 0) {

      CarouselTheme theme = null;
      CarouselRankingSlideEntry rankingExtraLink = null;
      if (itemEntity != null) {
        rankingSubTitle = itemEntity.action;
        theme = itemEntity.theme;
        secondTeam = itemEntity.entry2;
        secondValue = itemEntity.entry3;
        simpleRanking = itemEntity.hasSingleEntry;
        rankingImage = itemEntity.sponsorImageRes;
        rankingExtraLink = itemEntity.entry1;
        rankingTeamName = itemEntity.title;
      }
      if ((dirtyFlags & 9) != 0) {
        if (simpleRanking) {
          dirtyFlags |= 32;
        } else {
          dirtyFlags |= 16;
        }
      }

      if (theme != null) {

        background = theme.background;
        fullBleed = theme.progressBarColor;
        textsColor = theme.contentColor;
      } else {
        textsColor = 0;
        background = null;
        fullBleed = 0;
      }

      // From entry2, firstTeam takes the image URL, secondPlaceImageUrl the score and firstName
      // the name; all three stay null when entry2 is null.
      if (secondTeam != null) {

        firstTeam = secondTeam.imageUrl;
        secondPlaceImageUrl = secondTeam.score;
        firstName = secondTeam.name;
      } else {
        firstName = null;
        secondPlaceImageUrl = null;
        firstTeam = null;
      }

      if (secondValue != null) {

        secondPlace = secondValue.imageUrl;
        secondName = secondValue.name;
        secondScore = secondValue.score;
      } else {
        secondPlace = null;
        secondName = null;
        secondScore = null;
      }

      // This is the guideline position as a fraction of the parent: 0.7F for a single-entry slide,
      // 0.65F otherwise.
      if (simpleRanking) {
        percentBorder = 0.7F;
      } else {
        percentBorder = 0.65F;
      }

      if (rankingExtraLink != null) {

        rankingPosition = rankingExtraLink.name;
        teamImage = rankingExtraLink.imageUrl;
        rankingTitleLink = rankingExtraLink.score;
      } else {
        rankingPosition = null;
        teamImage = null;
        rankingTitleLink = null;
      }
    }

    // The mask 10 covers start offset (2) and full refresh (8); the mask 12 covers end offset (4)
    // and full refresh.
    long dirtyFalgsall2 = dirtyFlags & 10;
    long dirtyFalgsall3 = dirtyFlags & 12;
    if ((dirtyFlags & 9) != 0) {

      rootLayout.setBackground(background);
      HttpKt.loadImage(this.logoImage, teamImage, null, false, false, false);

      // The percent is applied only when the guideline sits directly in a ConstraintLayout; any
      // other parent leaves the guideline where it was.
      View middleGuideline = this.middleGuideline;
      SettingsJsonParser.checkNotNullParameter(middleGuideline, "view");
      ViewParent parent = middleGuideline.getParent();
      ConstraintLayout layout;
      if (parent instanceof ConstraintLayout) {
        layout = (ConstraintLayout) parent;
      } else {
        layout = null;
      }
      if (layout != null) {
        // Applies percentBorder to the guideline through a cloned constraint set
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so applyTo changes only this
        // guideline's percent.
        constraintSet.clone(layout);
        int id = middleGuideline.getId();
        constraintSet.setGuidelinePercent(id, percentBorder);
        constraintSet.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
      }

      // Each text view takes the theme's contentColor; with no theme this is 0, a fully
      // transparent colour.
      TextViewBindingAdapter.setText(this.nameText, rankingPosition);
      this.nameText.setTextColor(textsColor);

      TextViewBindingAdapter.setText(this.teamText, rankingTitleLink);
      this.teamText.setTextColor(textsColor);

      // entry2's three views (flagImage, timeText, gapText) take their visibility from entry2
      // through HttpKt.setVisibleIf, and entry3's views (stateImage, positionText, valueText) take
      // theirs from entry3.
      HttpKt.setVisibleIf(this.flagImage, secondTeam);

      HttpKt.loadImage(this.flagImage, firstTeam, null, false, false, false);

      HttpKt.setVisibleIf(this.timeText, secondTeam);

      TextViewBindingAdapter.setText(this.timeText, firstName);
      this.timeText.setTextColor(textsColor);

      HttpKt.setVisibleIf(this.gapText, secondTeam);

      TextViewBindingAdapter.setText(this.gapText, secondPlaceImageUrl);
      this.gapText.setTextColor(textsColor);

      HttpKt.setVisibleIf(this.stateImage, secondValue);

      HttpKt.loadImage(this.stateImage, secondPlace, null, false, false, false);

      HttpKt.setVisibleIf(this.positionText, secondValue);

      TextViewBindingAdapter.setText(this.positionText, secondName);
      this.positionText.setTextColor(textsColor);


      HttpKt.setVisibleIf(this.valueText, secondValue);

      TextViewBindingAdapter.setText(this.valueText, secondScore);
      this.valueText.setTextColor(textsColor);


      HttpKt.setImageRes(this.iconImage, rankingImage);

      this.subtitleText.setTextColor(textsColor);

      // extraText is tinted with the theme's progressBarColor, and its visibility follows the
      // item's action string.
      UiUtilsKt.tintCompoundDrawables(this.extraText, fullBleed);

      HttpKt.setVisibleIf(this.extraText, rankingSubTitle);
      this.extraText.setTextColor(textsColor);

      TextViewBindingAdapter.setText(this.detailText, rankingTeamName);
      this.detailText.setTextColor(textsColor);



    }
    // The offset blocks run even with a null item: startOffset goes to setGuidelineEnd on
    // startGuideline, and endOffset goes to setGuidelineBegin on endGuideline.
    if (dirtyFalgsall2 != 0) {

      UiUtilsKt.setGuidelineEnd(this.startGuideline, startOffset1);
    }
    if (dirtyFalgsall3 != 0) {

      UiUtilsKt.setGuidelineBegin(this.endGuideline, endOffset);
    }
  }

  /**
   * Marks bit 2 and requests a rebind. After setStartOffset(24) alone, dirty is 2: 2 & 9 = 0 skips
   * the item block, 2 & 10 = 2 applies 24 px to startGuideline, and 2 & 12 = 0 leaves endGuideline
   * alone.
   */
  @Override
  public void setStartOffset(@Px int offset) {

    this.startOffset = offset;
    synchronized (this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(8);

    requestRebind();
  }

  /**
   * Follows the same pattern with bit 4, which only the mask 12 in executeBindings picks up.
   */
  @Override
  public void setEndOffset(@Px int offset) {

    this.endOffset = offset;
    synchronized (this) {
      pendingFlags |= 4;
    }
    notifyPropertyChanged(9);

    requestRebind();
  }

  @Override
  public void setItem(@Nullable CarouselRankingSlide item) {
    this.item = item;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(27);

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces all bits with 8, which the masks 9, 10 and 12 all include, so the next pass refreshes
   * everything.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 8;
    }
    requestRebind();
  }

  /**
   * No observable fields are bound, so no change arrives here and it reports false.
   */
  @Override
  public boolean onFieldChange(int index, Object observed, int fieldId) {

    return false;
  }
}
