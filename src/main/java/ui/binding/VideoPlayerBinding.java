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
    this.mRoot = _root;
    this.playerHandler = new bindingsupport.PlayerBindingHandler(stub);
  }

  /**
   * The layout's binding id (none: the layout has no variables of its own).
   */
  public static int bindingId;

  /**
   * The root view, as the activity reads it.
   */
  public final View mRoot;

  /**
   * The player stub with the listener to run when it inflates.
   */
  public final bindingsupport.PlayerBindingHandler playerHandler;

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
