/*
 * Shows a PackTile in a row of four views under a ForegroundLinearLayout root: title, time, icon
 * and rider count. setItem sets bit 1 and invalidateAll sets bit 2. executeBindings takes the bits
 * out under the lock and, if either is set, rebinds all four views from the current item.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.PackTile;
import app.image.HttpKt;
import com.dralavo.tdf.presentation.common.views.ForegroundLinearLayout;
import com.unipublic.vuelta.R;

public class StageItemBindingImpl extends StageItemBindingBase {

  public long pendingFlags = -1;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView valueText;

  public StageItemBindingImpl(DataBindingComponent bindingComponent, View view) {

    // Five tagged slots: the root first, then the four views in the order the constructor reads
    // them.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  private StageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] fields) {
    super(bindingComponent, view, 0);
    ((ForegroundLinearLayout) fields[0]).setTag(null);
    titleText = (TextView) fields[1];
    titleText.setTag(null);
    subtitleText = (TextView) fields[2];
    subtitleText.setTag(null);
    iconImage = (ImageView) fields[3];
    iconImage.setTag(null);
    valueText = (TextView) fields[4];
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
    String subtitle = null;
    String entry3 = null;
    int sponsorImageRes = 0;
    String title = null;

    PackTile item = this.item;

    // A null item leaves the strings null and imageRes 0, so the texts are set to null and the
    // icon gets resource id 0.
    if ((dirtyFlags & 3) != 0 && item != null) {

      entry3 = item.time;
      sponsorImageRes = item.imageRes;
      subtitle = item.riderCount;
      title = item.title;
    }

    if ((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.titleText, title);
      // subtitleText shows the time, not the subtitle.
      TextViewBindingAdapter.setText(this.subtitleText, entry3);

      iconImage.setImageResource(sponsorImageRes);
      // valueText's visibility is set from the rider count through HttpKt.setVisibleIf before its
      // text is set.
      HttpKt.setVisibleIf(this.valueText, subtitle);
      TextViewBindingAdapter.setText(this.valueText, subtitle);
    }
  }

  @Override
  public void setItem(@Nullable PackTile item) {
    this.item = item;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(34);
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
      // Sets the full-refresh bit, which the mask 3 includes, so the next pass rebinds even
      // without an item change.
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object observed, int fieldId) {

    return false;
  }
}
