package com.dralavo.tdf.presentation.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.views.AnimationHandler;

/**
 * An image view whose content is only drawn while it is progressing.
 * Calling {@link #setProgressing} with <code>true</code> posts a delayed message to its handler;
 * calling it with <code>false</code> drops that message, stops an {@link Animatable} drawable
 * and redraws the view without content.
 * Progressing is also stopped when the view is detached from its window.
 */
public final class AutoAnimatedImageView extends AppCompatImageView {
    public static final Companion Companion = new Companion(null);
    /**
     * Bound to the main looper, so its messages are handled on the UI thread.
     */
    public final AnimationHandler progressHandler;
    public boolean progressing;

    public AutoAnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Looper mainLooper = Looper.getMainLooper();
        this.progressHandler = new AnimationHandler(this, mainLooper);
    }

    public final void setProgressing(boolean show) {
        Drawable dr;
        if (show) {
            // Only posts the message and leaves progressing unchanged; a second call posts another
            // message without removing the first.
            this.progressHandler.sendEmptyMessageDelayed(131916, 300L);
            return;
        }
        if (!show) {
            // Drops any message still pending from an earlier true call.
            this.progressHandler.removeMessages(131916);
            this.progressing = false;
            dr = getDrawable();
            Animatable animatable;
            if (dr instanceof Animatable) {
                animatable = (Animatable) dr;
            } else {
                animatable = null;
            }
            if (animatable != null) {
                animatable.stop();
            }
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaves no message pending and no Animatable running after detaching.
        setProgressing(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Edit mode draws normally so layout previews still show the image.
        if (this.progressing || isInEditMode()) {
            super.onDraw(canvas);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
