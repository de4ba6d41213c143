/*
 * Abstract binding for the news screen. It exposes the title, subtitle, content, image, loading
 * indicator and toolbar views, plus the NewsData item to display. The static inflate inflates the
 * fragment_news layout with the default binding component and returns the matching binding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.AutoAnimatedImageView;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import ui.carousel.NewsData;

public abstract class NewsBinding extends ViewDataBinding {
  public NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView contentView, ForegroundImageView imageView, TextView titleView,
      AutoAnimatedImageView loadingImage, TdfToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.loadingImage = loadingImage;
    this.toolbar = toolbar;
  }

  public final TextView subtitleView;

  public final TextView contentView;

  public final ForegroundImageView imageView;

  public final TextView titleView;

  public final AutoAnimatedImageView loadingImage;

  public final TdfToolbar toolbar;

  /**
   * Holds the item last passed to setNews; the implementation reads it when bindings execute.
   */
  public NewsData mNews;

  public abstract void setNews(NewsData news);

    public static NewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root at once; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_news, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
