/*
 * Fills a news detail screen from a CarouselNewsSlide and two integers. Each setter sets its own
 * dirty bit (1 for bottomPadding, 2 for newsItem, 4 for badgeColor) and invalidateAll sets 8.
 * executeBindings reads all three inputs. It applies the slide's texts, image and theme colours
 * when bit 2 or 8 is set, the scroll view's bottom padding when bit 1 or 8 is set, and the
 * guideline offset when bit 4 or 8 is set. A padding or offset change therefore does not reload
 * the image.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.common.views.NestedScrollViewWithSecondaryTouchListener;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.util.UiUtilsKt;
import ui.carousel.CarouselNewsSlide;
import ui.carousel.CarouselTheme;

public class NewsDetailBinding extends NewsDetailBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 root, 1 guideline, 2 scroll view, 3 thumbnail, 4 title text, 5 date text,
        // 6 subtitle text, 7 summary text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4],
                (TextView) bindings[6],
                (ForegroundImageView) bindings[3],
                (TextView) bindings[5],
                (NestedScrollViewWithSecondaryTouchListener) bindings[2],
                (TextView) bindings[7],
                (Guideline) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.dateText.setTag(null);
        this.contentScroll.setTag(null);
        this.summaryText.setTag(null);
        this.contentGuideline.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        String str;
        String str2;
        Spanned spanned;
        String str3;
        String str4;
        int i2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i3 = this.bottomPadding;
        CarouselNewsSlide carouselNewsSlide = this.newsItem;
        int i4 = this.badgeColor;
        Drawable drawable = null;
        // 10 is slide bit 2 plus full bit 8.
        long j2 = j & 10;
        if (j2 != 0) {
            CarouselTheme carouselTheme;
            if (carouselNewsSlide != null) {
                str = carouselNewsSlide.action;
                carouselTheme = carouselNewsSlide.theme;
                str4 = carouselNewsSlide.imageUrl;
                str2 = carouselNewsSlide.subtitle;
                spanned = carouselNewsSlide.content;
                str3 = carouselNewsSlide.title;
            } else {
                carouselTheme = null;
                str = null;
                str2 = null;
                spanned = null;
                str3 = null;
                str4 = null;
            }
            // A slide without a theme leaves the background drawable null and both colours 0.
            if (carouselTheme != null) {
                drawable = carouselTheme.background;
                i = carouselTheme.progressBarColor;
                i2 = carouselTheme.contentColor;
            } else {
                i = 0;
                i2 = 0;
            }
        } else {
            i = 0;
            str = null;
            str2 = null;
            spanned = null;
            str3 = null;
            str4 = null;
            i2 = 0;
        }
        // 9 is padding bit 1 plus 8, and 12 is badge bit 4 plus 8.
        long j3 = 9 & j;
        long j4 = j & 12;
        if (j2 != 0) {
            this.rootLayout.setBackground(drawable);
            // The title text shows the slide's subtitle and the date text its title, while the
            // subtitle text gets the Spanned content.
            HttpKt.setVisibleIf(this.titleText, str2);
            TextViewBindingAdapter.setText(this.titleText, str2);
            TextViewBindingAdapter.setText(this.subtitleText, spanned);
            this.subtitleText.setTextColor(i2);
            ImageView imageView = this.thumbnailImage;
            // The placeholder drawable is resolved from the image view's own context on each slide
            // rebind.
            HttpKt.loadImage(imageView, str4, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.news_placeholder), false, true, false);
            HttpKt.setVisibleIf(this.dateText, str3);
            TextViewBindingAdapter.setText(this.dateText, str3);
            // The compound drawables take the progress bar colour and the text takes the content
            // colour, while the slide's action controls visibility.
            UiUtilsKt.tintCompoundDrawables(this.summaryText, i);
            HttpKt.setVisibleIf(this.summaryText, str);
            this.summaryText.setTextColor(i2);
        }
        if (j3 != 0) {
            View scrollView = this.contentScroll;
            // Round to whole pixels, but never let a non-zero padding collapse to zero
            float padding = i3;
            // For example, 16 stays 16 and 0 stays 0, while -1 gives (int)(-0.5) = 0, so the
            // fallback returns -1.
            int rounded = (int) (0.5F + padding);
            int bottom = rounded != 0 ? rounded : padding == 0.0F ? 0 : padding > 0.0F ? 1 : -1;
            // Only the bottom padding is replaced; the other three sides are read back and kept.
            scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), bottom);
        }
        if (j4 != 0) {
            // The badgeColor value is used as the guideline's begin offset.
            UiUtilsKt.setGuidelineBegin(this.contentGuideline, i4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes all three masks, so a full rebind reapplies everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setBadgeColor(int i) {
        this.badgeColor = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setBottomPadding(int i) {
        this.bottomPadding = i;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setNewsItem(CarouselNewsSlide carouselNewsSlide) {
        this.newsItem = carouselNewsSlide;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
