package v;

import androidx.constraintlayout.widget.ConstraintLayout;

import w.BasicMeasure;

/**
 * Define the base functionality for a virtual layout.
 * This is a lightweight container that can be used to help layout
 * its children, but without bringing the overhead of a ViewGroup.
 */
public class VirtualLayout extends HelperWidget {

    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;

    public int measuredWidth = 0;
    public int measuredHeight = 0;

    public boolean needsCallbackFromSolver = false;
    public int horizontalPadding = 0;
    public int verticalPadding = 0;

    /**
     * One Measure is reused for every measureChild call, and each call overwrites its fields.
     */
    public BasicMeasure.Measure measure = new BasicMeasure.Measure();
    public BasicMeasure.Measurer measurer = null;

    public VirtualLayout() {}

    /**
     * Mark children as "dirty" so the on-demand rules update them
     */
    public void markChildrenDirty() {
        // Null slots are skipped.
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

    /**
     * Optimizer on-demand : measure the given widget and store the final values
     *
     * @param widget to measure
     */
    public void measureChild(
            ConstraintWidget widget,
            DimensionBehaviour horizontalBehavior,
            int horizontalDimension,
            DimensionBehaviour verticalBehavior,
            int verticalDimension
    ) {
        // The measurer is taken from the parent container the first time it is needed and kept
        // after that.
        while (this.measurer == null && mParent != null) {
            this.measurer = ((ConstraintWidgetContainer) mParent).measurer;
        }
        // The requested behaviours and dimensions go in, then the measured width, height and
        // baseline are copied back onto the widget.
        BasicMeasure.Measure measure = this.measure;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = horizontalDimension;
        measure.verticalDimension = verticalDimension;
        ((ConstraintLayout.Measurer) measurer).measure(widget, this.measure);
        widget.setWidth(this.measure.measuredWidth);
        widget.setHeight(this.measure.measuredHeight);
        widget.baseline = this.measure.measuredHasBaseline;
        widget.setBaselineDistance(this.measure.measuredBaseline);
    }

    /**
     * Layout the children of the helper
     */
    public void layoutContainer(int widthMeasureSpec, int heightMeasureSpec, int paddingX, int paddingY) {
    }

    /**
     * Constraint updates only mark children dirty so they are measured again.
     */
    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {
        markChildrenDirty();
    }

}
