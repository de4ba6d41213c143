/*
 * Static helpers over a View. Two methods give a LayoutInflater for the view's own context. One
 * looks up a descendant by id with the type the caller expects. One tells whether the view's
 * resolved layout direction is right-to-left.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View helpers: the inflater of a view's context and its layout direction.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static LayoutInflater inflaterFor(View view) {
        return LayoutInflater.from(view.getContext());
    }

    public static LayoutInflater getLayoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    /**
     * The descendant of root with the id, or null (as androidx.viewbinding.ViewBindings does).
     */
    public static <T extends View> T findChildViewById(View root, int id) {
        // The result is cast to whatever T the caller asks for, so a mismatched type only fails
        // where the caller uses it.
        return root.findViewById(id);
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
