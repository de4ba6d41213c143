package ui.callbacks;

import android.view.View;

/**
 * A callback bound to one view of type T.
 */
public interface ViewCallback<T extends View> {
}
