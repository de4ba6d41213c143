/*
 * Wraps the single image view that makes up the whole item layout. The public field and getRoot
 * return the same object.
 */
package viewbinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

/**
 * View of an ad section of the home list (layout adapter_ad_home_section): the root is the ad
 * image itself.
 */
public final class AdapterAdHomeSectionBinding {
  public final ForegroundImageView root;

  public AdapterAdHomeSectionBinding(ForegroundImageView root) {
    this.root = root;
  }

  public ForegroundImageView getRoot() {
    return root;
  }
}
