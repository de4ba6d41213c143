/*
 * Binds a tweet tile (TwitterTile) to a layout with two image views and three text views, plus a
 * logo that is found by id but receives no data. setItem stores the tile and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the bits under the lock and writes
 * account image, content, optional picture, subtitle and title into the views. dirtyFlags is the
 * shared state, and every access to it synchronizes on the binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.home.TwitterTile;
import app.image.HttpKt;

import com.unipublic.vuelta.R;

/** Привязка разметки твита */
public class TweetBinding extends ItemBinding {

    /** Индексы представлений с идентификаторами, которые не участвуют в привязке данных */
    public static final SparseIntArray idToIndex;
    static {
        // The logo has an id but no binding tag, so it is mapped to slot 6 here.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.tweet_twitter_logo, 6);
    }
    
    /** Флаги изменений, ожидающих привязки */
    public long dirtyFlags = -1L;

    /** конструктор привязки твита к корневому представлению разметки */
    public TweetBinding(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots. Slot 0 is the root ConstraintLayout, slots 1 to 5 are the
        // bound views, and slot 6 is the logo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    /** Конструктор, получающий найденные в разметке представления */
    private TweetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor declares its views. Mismatching
        // them would put the wrong view behind each field.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[5],
            (ImageView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (ImageView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.uphill.setTag(null);
        this.downhill.setTag(null);
        this.climb.setTag(null);
        this.uphillLabel.setTag(null);
        this.downhillLabel.setTag(null);
        // Registers the binding on the root; invalidateAll then replaces the initial -1 with bit
        // 2.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** перенос данных твита в представления */
    @Override
    public void executeBindings()
    {
        // Taking and clearing the flags in one synchronized step keeps a setItem call made during
        // binding for the next pass.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemContent = null;
        String itemAccountImage = null;
        String itemSubtitle = null;
        String itemImage = null;
        String itemTitle = null;
        // Bit 1 (new item) or bit 2 (invalidateAll) falls under mask 3. A null item leaves all
        // values null and clears the views.
        if ((dirtyFlags & 3L) != 0L) {
            TwitterTile item = this.mItem;
            if (item != null)
            {
                itemContent = item.content;
                itemAccountImage = item.accountImage;
                itemSubtitle = item.subtitle;
                itemImage = item.image;
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 3L) != 0L)
        {
            // The account image goes to uphill, content to downhill, the picture to climb, the
            // subtitle to uphillLabel and the title to downhillLabel.
            HttpKt.loadImage(this.uphill, itemAccountImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.downhill, itemContent);
            // The picture view's visibility follows itemImage, so a tweet without a picture still
            // takes this path.
            HttpKt.setVisibleIf(this.climb, itemImage);
            // This is the only call here that passes true as the fourth argument to loadImage.
            HttpKt.loadImage(this.climb, itemImage, null, true, false, false);
            TextViewBindingAdapter.setText(this.uphillLabel, itemSubtitle);
            TextViewBindingAdapter.setText(this.downhillLabel, itemTitle);
        }
    }
    /** установка новой модели твита и запрос повторной привязки */
    @Override
    public void setItem(app.home.TwitterTile item)
    {
        this.mItem = item;
        synchronized(this)
        {
            // OR keeps bit 2 if invalidateAll is still pending.
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners with property id 34 before scheduling the rebind.
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }

    /** Проверка, остались ли изменения, ещё не перенесённые в представления */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                // Any nonzero bit, including the initial -1, means a bind is pending.
                return true;
            }
        }
        return false;
    }
    /** пометка всех привязок как изменённых и запрос повторной привязки */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits with 2, which still passes mask 3.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /** наблюдаемых полей нет, изменения не обрабатываются */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
