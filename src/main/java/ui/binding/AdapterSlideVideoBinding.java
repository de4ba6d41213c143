/*
 * Keeps one video slide bound to its player screen. setItem and the video state's change callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and applies only the parts they mark. The background and video load follow
 * the slide, while the state is applied on every pass and its observer is re-registered each time,
 * so it always follows the current slide.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.unipublic.vuelta.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import presentation.binding.PlayerStateBinder;
import ui.carousel.CarouselTheme;
import ui.carousel.CarouselVideoSlide;
import ui.carousel.VideoState;

/**
 * Binds a CarouselVideoSlide to the player view. It applies the slide theme's background to the
 * root, loads the video id and applies the observable video state.
 */
public class AdapterSlideVideoBinding extends PlayerBindingBase {

    /**
     * Root ConstraintLayout from slot 0; it receives the slide theme's background.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public AdapterSlideVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the player view at 1. There are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private AdapterSlideVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only item.videoState is observed, as local field 0. The slide
        // itself is not observed and is rebound only through setItem.
        super(bindingComponent, root, 1
            , (PlayerWebView) bindings[1]
            );
        // The mapped views' layout tags are cleared once they are held in fields, and the root is
        // then tagged with this binding under R.id.dataBinding so the binding can be found from
        // the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the first pass finds the root and player ready
        // and applies all three parts.
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set from another thread is
     * seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. It falls inside both the 0x6 and 0x7 masks in m(), so
            // everything is re-applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 exists; any other id is ignored and reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVideoState((ObservableField<VideoState>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVideoState(ObservableField<VideoState> itemVideoState, int fieldId) {
        // A state change marks only bit 0x1. That re-applies the state without setting the
        // background or loading the video again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CarouselVideoSlide Item) {
        // Unlike the video state, the slide is not registered for observation.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified and a pass is scheduled. Several setItem calls before that pass
        // collapse into one, because the bit is only ORed in.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemThemeBackground = null;
        ObservableField<VideoState> itemVideoState = null;
        String itemVideoUrl = null;
        // The slide is read once into a local, so the whole pass uses one slide even if setItem
        // runs meanwhile.
        CarouselVideoSlide Item = item;
        VideoState itemVideoStateValue = null;
        CarouselTheme itemTheme = null;

        // 0x7 covers the state bit, the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 covers the item bit and the invalidate-all bit. The background and video id
            // change only with a new slide.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null slide the url, theme and background all stay null, so the root's
                // background is cleared and nothing is loaded.
                if (Item != null) {
                    // read item.videoUrl
                    itemVideoUrl = Item.videoUrl;
                    // read item.theme
                    itemTheme = Item.theme;
                }

                if (itemTheme != null) {
                    // read item.theme.background
                    itemThemeBackground = itemTheme.background;
                }
            }

            // The state is re-read and re-registered on every pass. Swapping slides therefore
            // moves the observer to the new slide's state, and a null state stops observing.
            if (Item != null) {
                // read item.videoState
                itemVideoState = Item.videoState;
            }
            updateRegistration(0, itemVideoState);

            if (itemVideoState != null) {
                // read item.videoState.value
                itemVideoStateValue = (VideoState) itemVideoState.get();
            }
        }
        // Example: setItem alone gives flags 0x2, which passes both this check and the 0x7 check
        // below; a state change alone gives 0x1, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackground(itemThemeBackground);

            // A null url loads nothing into the player, though the background is still reset.
            if (itemVideoUrl != null) {
                // the player expects the bare video id, not the full page URL
                String videoId = StringsKt.replace(itemVideoUrl, "https://www.dailymotion.com/video/", "", false);
                // Example: a url made of that prefix followed by abc becomes abc and is loaded as
                // the map {video=abc}. The match is case-sensitive and replaces every occurrence,
                // and a url without the prefix is passed on unchanged.
                this.playerView.load(MapsKt.mapOf(new Pair<>("video", videoId)));
            }
        }
        // Runs on every pass, including state-only changes. A null state value is passed through
        // to the binder unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            PlayerStateBinder.applyVideoState(this.playerView, itemVideoStateValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVideoState
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
