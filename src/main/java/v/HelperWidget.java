/*
 * Keeps a growable array of referenced widgets, with only the first widgetsCount slots in use. add
 * skips the helper itself and null, and doubles capacity when the array is full. copy rebuilds the
 * references by looking up each source widget in the map from originals to copies. addDependents
 * first adds every referenced widget to the group, and only then searches each one for dependents.
 */
package v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import w.Grouping;
import w.WidgetGroup;

/**
 * Helper for widgets that group other widgets
 */
public class HelperWidget extends ConstraintWidget implements Helper {

    /**
     * Starts with 4 slots and doubles as needed, from 4 to 8 to 16, without ever shrinking.
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    public HelperWidget() {
    }

    public void addDependents(ArrayList<WidgetGroup> dependents, int orientation, WidgetGroup group) {
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget widget = widgets[i];
            group.add(widget);
        }
        // A second pass, so the dependent search begins only after every referenced widget has
        // joined the group.
        for (int i = 0; i < widgetsCount; i++) {
            Grouping.findDependents(widgets[i], orientation, dependents, group);
        }
    }

    /**
     * Add a reference to the widget
     *
     * @param widget widget to add
     */
    @Override
    public void add(ConstraintWidget widget) {
        if (widget == this) {
            return;
        }
        if (widget == null) {
            return;
        }
        if (widgetsCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetsCount] = widget;
        widgetsCount = widgetsCount + 1;
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer container) {

    }

    /**
     * Remove all the referenced widgets
     */
    @Override
    public void removeAllWidgets() {
        widgetsCount = 0;
        // Nulls every slot as well as resetting the count, so the helper no longer holds
        // references to the removed widgets.
        Arrays.fill(widgets, null);
    }


    @Override
    public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(src, map);
        HelperWidget container = (HelperWidget) src;
        widgetsCount = 0;
        for (int i = 0, mWidgetsSize = container.widgetsCount; i < mWidgetsSize; i++) {
            ConstraintWidget widget = container.widgets[i];
            // A widget missing from the map looks up as null, which add ignores. References with
            // no copy are therefore dropped, not kept.
            add(map.get(widget));
        }
    }

}
