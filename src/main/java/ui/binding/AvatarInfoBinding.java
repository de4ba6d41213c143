/*
 * Declares the view holder for the avatar menu header: an avatar image, a name text and an email
 * text, plus the UiMenuHeaderEntry they show, which subclasses apply through setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.menu.UiMenuHeaderEntry;

public abstract class AvatarInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ShapeableImageView avatarImage;
    public final TextView emailText;
    public final TextView nameText;
    /** The layout's root (the clickable entry). */
    public final View menuHeaderRoot;
    public UiMenuHeaderEntry viewModel;
    /**
     * Views arrive in the order avatar, name, email, and the root view given to the base
     * constructor is also kept as menuHeaderRoot.
     */
    public AvatarInfoBinding(Object viewDataBinding, View view, int intBinder, ShapeableImageView avatarImage, TextView nameText, TextView emailText) {
        super(viewDataBinding, view, intBinder);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.menuHeaderRoot = view;
    }
    public abstract void setViewModel(UiMenuHeaderEntry viewModel);
}
