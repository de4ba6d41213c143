/*
 * Receives the drawables to show while loading, after an error, and when empty.
 */
package ui.callbacks;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void setLoadingDrawable(Drawable loadingDrawable);
    void setErrorDrawable(Drawable errorDrawable);
    void setEmptyDrawable(Drawable emptyDrawable);
}
