package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for a zoomable photo with a toolbar; the image URL is its only variable.
 */
public abstract class PhotoViewBinding extends ViewDataBinding {
  public PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, TdfToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  public final PhotoView photoView;

  public final TdfToolbar toolbar;

  /**
   * Last URL given to setImageUrl; may be null.
   */
  public String mImageUrl;

  public abstract void setImageUrl(String imageUrl);

    public static PhotoViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_photo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
