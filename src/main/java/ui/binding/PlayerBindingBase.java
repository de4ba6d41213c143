/*
 * Abstract binding for a layout that holds a PlayerWebView, which may be null, and a
 * CarouselVideoSlide item; each subclass supplies setItem.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dailymotion.android.player.sdk.PlayerWebView;

import ui.carousel.CarouselVideoSlide;

abstract public class PlayerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;
  public CarouselVideoSlide item;
  @Nullable
  public final PlayerWebView playerView;

  public PlayerBindingBase(Object component, View view, int variableIndex,
      PlayerWebView playerView) {
    super(component, view, variableIndex);

    this.playerView = playerView;
  }


  public abstract void setItem(@Nullable CarouselVideoSlide item);
}
