/*
 * Abstract binding for a row that shows a StoryTile, which may be null; each subclass supplies
 * setItem.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.StoryTile;

public abstract class SimpleItemBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @Nullable
  public StoryTile item;

  public SimpleItemBindingBase(Object component, View view, int variableIndex) {
    super(component, view, variableIndex);
  }

  public abstract void setItem(@Nullable StoryTile item);

}
