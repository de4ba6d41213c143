/*
 * Abstract binding for an image tile layout. It exposes the single background image view and keeps
 * the UiImageTile passed to setTile for the implementation to bind.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.UiImageTile;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

public abstract class ImageTileBinding extends ViewDataBinding {
  public ImageTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForegroundImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  public final ForegroundImageView backgroundImage;

  public UiImageTile mTile;

  public abstract void setTile(UiImageTile tile);
}
