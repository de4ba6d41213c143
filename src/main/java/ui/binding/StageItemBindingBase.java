/*
 * Abstract binding for a row that shows a PackTile. In StageItemBindingImpl, setItem stores the
 * tile and requests a rebind.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.PackTile;

public abstract class StageItemBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public PackTile item;


  public StageItemBindingBase(Object component, View view, int variableIndex) {
    super(component, view, variableIndex);
  }

  public abstract void setItem(@Nullable PackTile item);


}
