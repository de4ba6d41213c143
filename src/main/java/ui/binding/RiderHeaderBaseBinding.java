/*
 * Abstract base for a rider header binding, bound to a RiderDetailsHeaderData through setItem. It
 * holds the name, team, nationality and birth date texts, the favourite toggle, and the flag,
 * photo and shirt images. The constructor stores the views it receives from the concrete binding's
 * mapped array.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import app.model.RiderDetailsHeaderData;

public abstract class RiderHeaderBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final CheckableImageView favoriteCheck;
    public final ImageView flagImage;
    public final TextView teamText;
    /**
     * Assigned by setItem in the concrete binding and read on each executeBindings pass.
     */
    public RiderDetailsHeaderData item;
    public final TextView dateOfBirthText;
    public final TextView countryName;
    public final TextView nameText;
    public final ImageView photoImage;
    public final ImageView shirtImage;

    public abstract void setItem(RiderDetailsHeaderData riderDetailsHeaderData);

    public RiderHeaderBaseBinding(Object _bindingComponent, View root, int localFieldCount, TextView dateOfBirthText2, CheckableImageView favoriteCheck2, TextView nameText2, TextView countryName2, ImageView flagImage2, ImageView photoImage2, TextView teamText2, ImageView shirtImage2, Guideline topGuideline) {
        super(_bindingComponent, root, localFieldCount);
        this.dateOfBirthText = dateOfBirthText2;
        this.favoriteCheck = favoriteCheck2;
        this.nameText = nameText2;
        this.countryName = countryName2;
        this.flagImage = flagImage2;
        this.photoImage = photoImage2;
        this.teamText = teamText2;
        this.shirtImage = shirtImage2;
    }
}
