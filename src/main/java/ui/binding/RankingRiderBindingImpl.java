/*
 * Fills a rider ranking row from a UiRankingRiderEntry: rank, name, team, bib label, score, flag
 * and rider images, jersey icon and favourite state. setItem stores the entry, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes the bits under the lock
 * and rebinds every view when either bit is set, which is why the mask is 3.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.CheckableConstraintLayout;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.unipublic.vuelta.R;

import app.common.SettingsJsonParser;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.HttpKt;
import app.ranking.ui2.UiRankingRiderEntry;

public class RankingRiderBindingImpl extends RankingRiderBindingBase {


  /**
   * These are ids of views with no binding expression; they go in slots 11 to 13, after the eleven
   * tagged views in slots 0 to 10.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ranking_rider_bib_divider, 11);
    VIEW_IDS.put(R.id.rankings_general_name_guideline, 12);
    VIEW_IDS.put(R.id.rankings_general_temp, 13);
  }


  /**
   * Holds the dirty bits. The constructor's invalidateAll replaces the all-ones start value with
   * 2.
   */
  public long pendingFlags = -1;


  @NonNull
  public final CheckableConstraintLayout rootLayout;

  public RankingRiderBindingImpl(DataBindingComponent bindingComponent, View view) {


    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
  }

  /**
   * Slot 0 is the root, kept as a CheckableConstraintLayout so that its checked state can follow
   * the favourite flag.
   */
  private RankingRiderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] fields) {
    super(bindingComponent, view, 0, (View) fields[2], (ImageView) fields[1],
        (TextView) fields[3], (TextView) fields[5], (View) fields[11],
        (ImageView) fields[6], (CheckableImageView) fields[10], (ImageView) fields[4],
        (TextView) fields[7], (TextView) fields[8], (TextView) fields[9],
        (Guideline) fields[12], (Guideline) fields[13]);
    rootLayout = (CheckableConstraintLayout) fields[0];
    rootLayout.setTag(null);
    backgroundView.setTag(null);
    avatarImage.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    iconImage.setTag(null);
    checkImage.setTag(null);
    flagImage.setTag(null);
    timeText.setTag(null);
    positionText.setTag(null);
    valueText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    String teamTitle = null;
    int jerseyImageRes = 0;
    String subtitle = null;
    String teamImage = null;
    boolean favoriteRider = false;
    UiRankingRiderEntry itemdata = item;
    String riderImage = null;
    String riderName = null;
    String imageUrl = null;
    String value = null;

    // Fields are read only when the item is non-null; otherwise the null, 0 and false defaults
    // reach the views, so the texts are set to null and the row is unchecked.
    if ((dirtyFlags & 3) != 0 && itemdata != null) {

      value = itemdata.riderScore;
      imageUrl = itemdata.riderFlagImage;
      teamImage = itemdata.riderBibLabel;
      teamTitle = itemdata.rank;
      riderName = itemdata.riderName;
      subtitle = itemdata.riderTeam;
      jerseyImageRes = itemdata.riderJersey;
      favoriteRider = itemdata.isFavoriteRider;
      riderImage = itemdata.riderImage;
    }

    if ((dirtyFlags & 3) != 0) {

      // The root layout and checkImage both mirror isFavoriteRider.
      rootLayout.setChecked(favoriteRider);

      View backgroundView = this.backgroundView;
      // Boxing keeps icon non-null, so backgroundView is VISIBLE only when the jersey resource
      // equals jersey_indicator_pmj and INVISIBLE otherwise, still taking up space; for example, a
      // null item gives 0, which makes it INVISIBLE.
      Integer icon = jerseyImageRes;
      SettingsJsonParser.checkNotNullParameter(backgroundView, "view");
      backgroundView.setVisibility(icon != null && icon == R.drawable.jersey_indicator_pmj ? View.VISIBLE : View.INVISIBLE);

      HttpKt.setImageRes(this.avatarImage, jerseyImageRes);

      // Views receive fields regardless of their names: titleText shows the rank, subtitleText the
      // bib label, timeText the rider name, positionText the team and valueText the score, while
      // iconImage loads the flag URL and flagImage the rider image.
      TextViewBindingAdapter.setText(this.titleText, teamTitle);
      TextViewBindingAdapter.setText(this.subtitleText, teamImage);
      HttpKt.loadImage(this.iconImage, imageUrl, null, false, false, false);
      this.checkImage.setChecked(favoriteRider);
      HttpKt.loadImage(this.flagImage, riderImage, null, false, false, false);
      TextViewBindingAdapter.setText(this.timeText, riderName);
      TextViewBindingAdapter.setText(this.positionText, subtitle);
      TextViewBindingAdapter.setText(this.valueText, value);
    }
  }

  @Override
  public void setItem(@Nullable UiRankingRiderEntry item) {
    this.item = item;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(12);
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object observed, int fieldId) {

    return false;
  }
}
