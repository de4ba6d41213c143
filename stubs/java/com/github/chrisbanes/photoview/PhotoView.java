// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, served only by JitPack,
// which is not reachable): an ImageView with the three view constructors. The app calls only
// ImageView members on it; pinch-zoom is not reproduced.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * Unlike PhotoView, the scale type is never forced to MATRIX.
     */
    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
}
