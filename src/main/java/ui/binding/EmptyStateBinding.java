/*
 * Declares the empty-state view holder; it adds no views or variables and forwards every argument
 * to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public EmptyStateBinding(Object content, View view, int descriptionImageView) {
        super(content, view, descriptionImageView);
    }
}
