/*
 * Binds a NewsData item to the news screen. setNews stores the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, copies title, subtitle, image URL and content out of the item, and then
 * applies them. It sets the texts, passes title and subtitle to setVisibleIf, loads the image with
 * a placeholder, and runs the loading animation while content is missing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.HttpKt;
import com.unipublic.vuelta.R;
import ui.carousel.NewsData;

public class NewsBindingImpl extends NewsBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is located through this id table, at slot 6; it receives no bound
        // values.
        sViewsWithIds.put(R.id.news_toolbar, 6);
    }

    public NewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: 0 root LinearLayout, 1 image, 2 subtitle, 3 title, 4 loading image, 5
        // content and 6 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dralavo.tdf.presentation.common.views.ForegroundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dralavo.tdf.presentation.common.views.AutoAnimatedImageView) bindings[4]
            , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[6]
            );
        // Clears the tags used to locate the bound views; the root is then tagged with this
        // binding under R.id.dataBinding so it can be found from the view.
        this.subtitleView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.loadingImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass, so the screen shows empty texts and the running loader even
        // before any news is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNews(NewsData News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned newsContent = null;
        java.lang.String newsSubtitle = null;
        java.lang.String newsImageUrl = null;
        java.lang.String newsTitle = null;
        boolean newsIsLoading = false;
        // Reads the field once into a local, so the whole pass uses one consistent item even if
        // setNews runs meanwhile.
        NewsData news = mNews;
        java.lang.CharSequence newsContent1 = null;
        boolean newsHasContent = false;

        // For example, content "" makes newsHasContent false, so the loader runs. A null item
        // leaves every value null and also shows the loader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    // read news.content
                    newsContent1 = news.content;

                    // read !news.content.isNullOrEmpty()
                    newsHasContent = !(newsContent1 == null || newsContent1.length() == 0);
                    // read news.imageUrl
                    newsImageUrl = news.imageUrl;
                    // read news.subtitle
                    newsSubtitle = news.subtitle;
                    // read news.title
                    newsTitle = news.title;
                    // read news.content
                    newsContent = news.content;
                }

                // loading while there is no news or no content yet
                newsIsLoading = !newsHasContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HttpKt.setVisibleIf(this.subtitleView, newsSubtitle);
            TextViewBindingAdapter.setText(this.subtitleView, newsSubtitle);
            TextViewBindingAdapter.setText(this.contentView, newsContent);
            ImageView viewView2 = this.imageView;
            // The news_placeholder drawable is resolved from the image view's own context on each
            // pass and passed to loadImage together with the URL, which may be null.
            HttpKt.loadImage(viewView2, newsImageUrl, AppCompatResources.getDrawable(viewView2.getContext(), R.drawable.news_placeholder), false, true, false);
            HttpKt.setVisibleIf(this.titleView, newsTitle);
            TextViewBindingAdapter.setText(this.titleView, newsTitle);
            // Depends only on content, so the indicator keeps running while the title and image
            // may already be shown.
            this.loadingImage.setProgressing(newsIsLoading);
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
