/*
 * Declares the views of a news detail screen (a scroll container, a guideline, title, subtitle,
 * date and summary texts, and a thumbnail). It also holds the three inputs a subclass binds to
 * them: a badge colour, a bottom padding and a CarouselNewsSlide.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.common.views.NestedScrollViewWithSecondaryTouchListener;

import ui.carousel.CarouselNewsSlide;

public abstract class NewsDetailBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final NestedScrollViewWithSecondaryTouchListener contentScroll;

    public final Guideline contentGuideline;

    public final TextView dateText;

    public final TextView subtitleText;

    public final ForegroundImageView thumbnailImage;

    public final TextView titleText;

    public final TextView summaryText;

    /**
     * Integer input for the subclass to bind; the subclass shown uses it as a guideline offset
     * rather than as a colour.
     */
    public int badgeColor;

    public int bottomPadding;

    public CarouselNewsSlide newsItem;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The seven views are passed in the order title, subtitle, thumbnail, date, scroll view,
     * summary, guideline.
     */
    public NewsDetailBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, ForegroundImageView foregroundImageView, TextView textView3, NestedScrollViewWithSecondaryTouchListener nestedScrollView, TextView textView5, Guideline guideline) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thumbnailImage = foregroundImageView;
        this.dateText = textView3;
        this.contentScroll = nestedScrollView;
        this.summaryText = textView5;
        this.contentGuideline = guideline;
    }

    public abstract void setBadgeColor(int i);

    public abstract void setBottomPadding(int i);

    public abstract void setNewsItem(CarouselNewsSlide carouselNewsSlide);
}
