/*
 * Fills a card from a UiJerseyTile: rider photo, flag, bib, name, score, title, sponsor badge and
 * background resource, with the tile's text colour applied to the texts and to a coloured bar.
 * setRouteItem stores the tile and sets dirty bit 1, invalidateAll sets bit 2, and each one
 * schedules a rebind. executeBindings then reads the tile once and pushes every value when either
 * bit is set. The bib decides whether the primary text and the colour bar are shown.
 */
package ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.ForegroundConstraintLayout;
import com.unipublic.vuelta.R;

import app.home.UiJerseyTile;
import app.image.HttpKt;

public class ItemCardBinding extends ItemCardBaseBinding {

    public long dirtyFlags = -1L;

    /**
     * Card container from slot 0; receives the tile's background resource on each rebind.
     */
    public final ForegroundConstraintLayout cardLayout;

    public ItemCardBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 card layout, 1 footer text, 2 photo, 3 primary text, 4 colour bar, 5 icon,
        // 6 subtitle, 7 detail, 8 badge.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindings[3],
                (View) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[1]
        );
        primaryText.setTag(null);
        colorBar.setTag(null);
        iconImage.setTag(null);
        photoImage.setTag(null);
        footerText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        this.badgeImage.setTag(null);
        ForegroundConstraintLayout foregroundConstraintLayout = (ForegroundConstraintLayout) bindings[0];
        this.cardLayout = foregroundConstraintLayout;
        foregroundConstraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setRouteItem(UiJerseyTile uiJerseyTile) {
        this.routeItem = uiJerseyTile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i2;
        String str2;
        int i3;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        int i4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiJerseyTile uiJerseyTile = this.routeItem;
        int i = 0;
        String str = null;
        // Bit 1 comes from setRouteItem and bit 2 from invalidateAll; when neither is set the
        // views keep their old values.
        long j2 = j & 3L;
        if (j2 != 0) {
            int i5;
            if (uiJerseyTile != null) {
                str7 = uiJerseyTile.riderImage;
                str6 = uiJerseyTile.riderFlagImage;
                str5 = uiJerseyTile.riderBib;
                i = uiJerseyTile.riderFallbackImageRes;
                str4 = uiJerseyTile.riderName;
                i3 = uiJerseyTile.sponsorImage;
                str2 = uiJerseyTile.score;
                i2 = uiJerseyTile.backgroundImageRes;
                str3 = uiJerseyTile.title;
                i5 = uiJerseyTile.textColor;
            } else {
                // A null tile binds null texts and images and 0 for every colour and resource.
                str7 = null;
                str6 = null;
                str5 = null;
                str4 = null;
                str2 = null;
                str3 = null;
                i5 = 0;
                i3 = 0;
                i2 = 0;
            }
            // Both branches end with str and str5 holding the bib, i4 the rider fallback image and
            // i the text colour; for example, a bib of "12" with a red text colour shows "12" in
            // red above a red bar.
            if (str5 != null) {
                str = str5;
                i4 = i;
                i = i5;
            } else {
                i4 = i;
                i = i5;
                str = str5;
                str5 = null;
            }
        } else {
            str7 = null;
            str3 = null;
            str5 = null;
            str4 = null;
            str2 = null;
            str6 = null;
            i4 = 0;
            i3 = 0;
            i2 = 0;
        }
        if (j2 != 0) {
            // setVisibleIf gets the bib for both the primary text and the colour bar, so the two
            // follow the same visibility rule.
            HttpKt.setVisibleIf(this.primaryText, str);
            TextViewBindingAdapter.setText(this.primaryText, str5);
            this.primaryText.setTextColor(i);
            HttpKt.setVisibleIf(this.colorBar, str);
            this.colorBar.setBackground(new ColorDrawable(i));
            HttpKt.setVisibleIf(this.iconImage, str6);
            // The flag is loaded with no fallback, while the rider photo below falls back to the
            // tile's fallback image resource.
            HttpKt.loadImage(this.iconImage, str6, null, false, false, false);
            HttpKt.loadImage(this.photoImage, str7, i4, false, false, false);
            TextViewBindingAdapter.setText(this.subtitleText, str4);
            this.subtitleText.setTextColor(i);
            TextViewBindingAdapter.setText(this.detailText, str2);
            this.detailText.setTextColor(i);
            HttpKt.setImageRes(this.badgeImage, i3);
            TextViewBindingAdapter.setText(this.footerText, str3);
            this.footerText.setTextColor(i);
            // The background is applied by resource id; the 0 from a null tile clears it.
            this.cardLayout.setBackgroundResource(i2);
        }
    }
}
