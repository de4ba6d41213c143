/*
 * Abstract binding for a countdown tile layout. It exposes the background image view and keeps the
 * tile passed to setTile, which the implementation applies to the views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.UiCountdownTile;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

public abstract class CountdownTileBinding extends ViewDataBinding {
  public CountdownTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForegroundImageView backgroundImage, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  public final ForegroundImageView backgroundImage;

  /**
   * Written by setTile and read when bindings execute.
   */
  public UiCountdownTile mTile;

  public abstract void setTile(UiCountdownTile tile);
}
