package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stub, TdfToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stub = stub;
    this.toolbar = toolbar;
  }

  /**
   * Proxy for a view stub; its inner binding exists only after the stub inflates.
   */
  public final ViewStubProxy stub;

  public final TdfToolbar toolbar;

  /**
   * Boxed so it can be null; the subclass treats null as false.
   */
  public Boolean mVisible;

  public abstract void setVisible(Boolean visible);
}
