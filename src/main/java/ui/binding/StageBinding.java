/*
 * Abstract binding for a stage row laid out on five guidelines, with a label view and an icon
 * container. Two models feed it, a JalveNorHeader as stageA and a JalveNorItemData as stageB, each
 * with its own abstract setter for the implementation.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.jalvenor.JalveNorHeader;
import app.jalvenor.JalveNorItemData;

public abstract class StageBinding extends ViewDataBinding {
  public StageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
      TextView labelView, LinearLayoutCompat container, Guideline guidelineTop,
      Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.labelView = labelView;
    // The constructor's container argument is published under the name iconContainer.
    this.iconContainer = container;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
  }

  public final Guideline guidelineStart;

  public final Guideline guidelineCenter;

  public final Guideline guidelineEnd;

  public final TextView labelView;

  public final LinearLayoutCompat iconContainer;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  /**
   * Both model fields are public and are meant to be written through their setters; nothing here
   * fixes which of the two calls comes first.
   */
  public JalveNorItemData stageB;

  public JalveNorHeader stageA;

  public abstract void setStageB(JalveNorItemData stageB);

  public abstract void setStageA(JalveNorHeader stageA);
}
