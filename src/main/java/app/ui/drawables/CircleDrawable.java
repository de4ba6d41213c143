/*
 * Paints a solid background colour over the whole canvas, then six anti-aliased circles in two
 * columns of three, placed relative to the bounds. Alpha and the colour filter reach only the
 * circle paint, never the drawColor background. The outline is the full bounds rectangle.
 */
package app.ui.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import app.common.SettingsJsonParser;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CircleDrawable extends Drawable {
    public final int color;
    public final Paint paint;

    private static final DrawableCompanion Companion = new DrawableCompanion(null);

    // Circle centres as fractions of the bounds' width and height
    @Deprecated
    public static final List<PointF> circlePoints = CollectionsKt.listOf(new PointF[]{new PointF(0.0586f, 0.0556f), new PointF(0.0586f, 0.4734f), new PointF(0.0586f, 0.9585f), new PointF(0.922f, 0.0556f), new PointF(0.922f, 0.4734f), new PointF(0.922f, 0.9585f)});

    public static final class DrawableCompanion {
        public DrawableCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE, so the drawable reports that it fully covers its bounds.
        return -1;
    }

    /**
     * color fills the background, and circleColor goes only to the Paint used for the circles.
     */
    public CircleDrawable(int color, int circleColor) {
        this.color = color;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(circleColor);
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        SettingsJsonParser.checkNotNullParameter(canvas, "canvas");
        canvas.drawColor(this.color);
        // This value is the circle radius, 11.8% of the bounds' width: a 200 px wide bounds gives
        // radius 23.6 whatever the height.
        float width = getBounds().width() * 0.118f;
        for (PointF pointF : circlePoints) {
            // Each centre is offset from the bounds' top-left corner, so for bounds (0,0,200,100)
            // the first point lands at (11.72, 5.56).
            canvas.drawCircle(getBounds().left + (pointF.x * getBounds().width()), getBounds().top + (pointF.y * getBounds().height()), width, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void getOutline(Outline outline) {
        SettingsJsonParser.checkNotNullParameter(outline, "outline");
        outline.setRect(getBounds());
        outline.setAlpha(1.0f);
    }
}
