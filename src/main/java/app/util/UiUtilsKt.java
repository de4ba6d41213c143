/*
 * Static helpers for Android UI code: they move constraint guidelines, switch a view's visibility
 * in a MotionLayout's start and end states, tint drawables, read colors, booleans and dimensions
 * from resources or the theme, and toggle light status bars. They also build carousel themes,
 * format durations, reset calendars to midnight and write prefixed log lines. Nothing here holds
 * state; every method acts only on the views, contexts and values passed in. The helpers that
 * change layout call requestLayout themselves, so callers need no extra step.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.unipublic.vuelta.R;

import ui.carousel.CarouselRankingSlideEntry;
import ui.carousel.CarouselTheme;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import logging.Logger;
import app.content.model.RankingEntry;
import app.ui.ViewUtils;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UiUtilsKt {

    /**
     * Logs at priority 6, the Android error level, passing a null message and the throwable, but
     * only when the reporter's minimum level admits that priority.
     */
    public static final void reportError(Reporter uiReporter, String tag, Throwable t) {
        if (uiReporter.getMinLevel() <= 6) {
            uiReporter.log(tag, 6, null, t);
        }
    }

    /**
     * Does nothing unless the guideline's parent is a ConstraintLayout. It clones the parent's
     * current constraints, edits only this guideline and applies the result back.
     */
    public static final void setGuidelineBegin(Guideline view, int margin) {
        ViewParent parent = view.getParent();
        ConstraintLayout constraintLayout = null;
        if (parent instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) parent;
        }
        if (constraintLayout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            int id = view.getId();
            constraintSet.getConstraint(id).layout.guideBegin = margin;
            // A guideline is positioned by exactly one of begin, end or percent, so the other two
            // are reset to -1 to keep the new begin offset from being overridden.
            constraintSet.getConstraint(id).layout.guideEnd = -1;
            constraintSet.getConstraint(id).layout.guidePercent = -1.0f;
            constraintSet.applyTo(constraintLayout);
            // Clears any constraint set stored on the layout, so only the constraints just applied
            // govern the next layout pass.
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();
        }
    }

    /**
     * Mirror of setGuidelineBegin that anchors the guideline at an offset from the end and resets
     * begin and percent to -1.
     */
    public static final void setGuidelineEnd(Guideline view, int margin) {
        ViewParent parent = view.getParent();
        ConstraintLayout constraintLayout = null;
        if (parent instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) parent;
        }
        if (constraintLayout != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            int id = view.getId();
            constraintSet.getConstraint(id).layout.guideEnd = margin;
            constraintSet.getConstraint(id).layout.guideBegin = -1;
            constraintSet.getConstraint(id).layout.guidePercent = -1.0f;
            constraintSet.applyTo(constraintLayout);
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();
        }
    }

    /**
     * Returns the resource unchanged when tint is null. Otherwise it mutates the drawable first,
     * so the tint does not spread to other drawables that share the same constant state, and
     * returns null if the resource could not be loaded.
     */
    public static final <T extends Context> Drawable getTintedDrawable(T context, int resId, Integer tint) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (tint != null) {
            drawable = drawable == null ? null : drawable.mutate();
            if (drawable == null) {
                return null;
            }
            drawable.setTint(tint.intValue());
        }
        return drawable;
    }

    public static Drawable getTintedDrawableDefault(Context context, int resId, Integer tint, int mask) {
        return getTintedDrawable(context, resId, null);
    }

    /**
     * Every helper below builds its log tag here, so all their messages share one tag prefix.
     */
    public static String buildLogTag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void logDebug(String tag, String message, Object obj) {
        // The message is a String.format pattern; a single object fills its first placeholder.
        Log.d(buildLogTag(tag), String.format(message, obj));
    }

    public static void logDebug(String format, String probe, Object... objArr) {
        Log.d(buildLogTag(format), String.format(probe, objArr));
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(buildLogTag(tag), message, t);
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildLogTag(tag), message);
    }

    /**
     * Expects the parent MotionLayout to define constraint sets with the ids start and end, and
     * does nothing for any other parent. The flags map to Android visibility codes: 0 is VISIBLE,
     * 4 INVISIBLE, 8 GONE.
     */
    public static final void setMotionVisibility(View view, boolean visibleAtStart, boolean visibleAtEnd) {
        MotionLayout motionLayout;
        ViewParent parent = view.getParent();
        if (parent instanceof MotionLayout) {
            motionLayout = (MotionLayout) parent;
        } else {
            motionLayout = null;
        }
        if (motionLayout != null) {
            ConstraintSet startSet = motionLayout.getConstraintSet(R.id.start);
            ConstraintSet endSet = motionLayout.getConstraintSet(R.id.end);
            int id = view.getId();
            int endVisibility = 8;
            // Start state: visible whenever visibleAtStart holds. If only visibleAtEnd holds it is
            // INVISIBLE, so the view keeps its layout slot for the transition; if neither holds it
            // is GONE. For example start=false, end=true gives 4 here and 0 below.
            int startVisibility = visibleAtStart && visibleAtEnd || visibleAtStart ? 0 : visibleAtEnd ? 4 : 8;
            startSet.setVisibility(id, startVisibility);
            int id2 = view.getId();
            // End state mirrors the start: VISIBLE if visibleAtEnd, INVISIBLE if only
            // visibleAtStart, otherwise GONE.
            if (visibleAtStart && visibleAtEnd || visibleAtEnd) {
                endVisibility = 0;
            } else if (visibleAtStart) {
                endVisibility = 4;
            }
            endSet.setVisibility(id2, endVisibility);
            motionLayout.requestLayout();
            // Rebuilding the scene makes the edited start and end sets take effect in the running
            // transition.
            motionLayout.rebuildScene();
        }
    }

    /**
     * A null URI is ignored. Failures such as having no app able to handle the VIEW intent are
     * logged and swallowed instead of being thrown to the caller.
     */
    public static final <T extends Context> void openUriExternally(T context, Uri uri) {
        if (uri != null) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Exception e) {
                Logger.logException(e, "Cannot open URI '" + uri + "' in an external application");
            }
        }
    }

    /**
     * Content color follows onDarkBackground, while the default progress color and the final color
     * argument follow darkTheme. For example darkTheme=false with onDarkBackground=true gives
     * on-dark content, the light-theme progress color and the on-light color as the last value.
     */
    public static final CarouselTheme createCarouselStyle(Context context, Drawable drawable, boolean darkTheme, int backgroundColor, boolean onDarkBackground, Integer progressColor) {
        int contentColor;
        int onDarkColor = getColor(context, com.unipublic.vuelta.R.color.carousel_default_content_color_on_dark);
        int onLightColor = getColor(context, com.unipublic.vuelta.R.color.carousel_default_content_color_on_light);
        if (onDarkBackground) {
            contentColor = onDarkColor;
        } else if (!onDarkBackground) {
            contentColor = onLightColor;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // An explicit progressColor always wins; only a null falls back to the theme-dependent
        // default resource.
        if (progressColor == null) {
            int progressColorRes = darkTheme ? com.unipublic.vuelta.R.color.carousel_default_progress_color_on_dark : com.unipublic.vuelta.R.color.carousel_default_progress_color_on_light;
            progressColor = Integer.valueOf(getColor(context, progressColorRes));
        }
        if (!darkTheme) {
            if (darkTheme) {
                throw new NoWhenBranchMatchedException();
            }
            onDarkColor = onLightColor;
        }
        return new CarouselTheme(drawable, darkTheme, backgroundColor, contentColor, onDarkBackground, progressColor.intValue(), onDarkColor);
    }

    public static final <T extends Context> int getColor(T context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Returns the resource size in pixels when the id resolves. Otherwise the caller's fallback is
     * converted against the display metrics. For example fallback 16 with type 0 on a density-2
     * screen returns 32.
     */
    public static final <T extends Context> int getDimensionPixelSize(T context, int resId, int fallback, int dimensionType) {
        try {
            fallback = context.getResources().getDimensionPixelSize(resId);
        } catch (Resources.NotFoundException e) {
            // Converts the fallback: 0 as dp, 2 as sp, anything else stays in px
            int unit;
            if (dimensionType != 0) {
                unit = 2;
                if (dimensionType == 2) {
                    fallback = (int) TypedValue.applyDimension(unit, fallback, context.getResources().getDisplayMetrics());
                }
            } else {
                unit = 1;
                fallback = (int) TypedValue.applyDimension(unit, fallback, context.getResources().getDisplayMetrics());
            }
        }
        return fallback;
    }

    public static int getColorFromThemeDefault(Context context, int attr, Integer defaultColor, int mask) {
        return getColorFromTheme(context, attr, null);
    }

    public static boolean getBooleanFromTheme(Context context, int attr, Boolean defaultValue, int mask) {
        // Reads one attribute from the context's theme and recycles the TypedArray before
        // returning the value; false is the result when the attribute is missing.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{attr});
        boolean z = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        return z;
    }

    public static CarouselTheme createCarouselStyleWithDefaults(Context context, Drawable drawable, boolean darkTheme, int backgroundColor, boolean onDarkBackground, Integer progressColor, int mask) {
        return createCarouselStyle(context, drawable, darkTheme, backgroundColor, onDarkBackground, null);
    }

    /**
     * Resolves a color attribute from the context's theme. A missing attribute takes the same exit
     * path as a failed read and yields defaultColor, or -16777216 (opaque black, 0xFF000000) when
     * none is given.
     */
    public static final <T extends Context> int getColorFromTheme(T context, int attr, Integer defaultColor) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{attr});
        int color;
        try {
            if (!obtainStyledAttributes.hasValue(0)) {
                throw new IllegalArgumentException("Attribute not defined in set.");
            }
            color = obtainStyledAttributes.getColor(0, 0);
        } catch (IllegalArgumentException e) {
            color = defaultColor == null ? -16777216 : defaultColor.intValue();
        }
        // Recycling happens on both the success and fallback paths, after the try/catch, so the
        // TypedArray is always returned to the pool.
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * True as soon as either coarse or fine location is granted (0 is PERMISSION_GRANTED); holding
     * only one of them is enough.
     */
    public static final boolean hasLocationPermission(Context context) {
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        boolean z = false;
        for (int i = 0; i < 2; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) == 0) {
                z = true;
                break;
            }
        }
        return z;
    }

    public static final CarouselRankingSlideEntry toLocalModel(RankingEntry rankingEntry) {
        return new CarouselRankingSlideEntry(rankingEntry.name, rankingEntry.imageUrl, rankingEntry.score);
    }

    /**
     * Builds the carousel theme from the current theme: the window background color becomes the
     * drawable, the isDarkTheme attribute sets darkTheme, and the toolbar color becomes the
     * background. The content is always treated as lying on a dark background.
     */
    public static final CarouselTheme createDefaultCarouselStyle(Context context) {
        return createCarouselStyleWithDefaults(context, new ColorDrawable(getColorFromThemeDefault(context, android.R.attr.colorBackground, null, 2)), getBooleanFromTheme(context, com.unipublic.vuelta.R.attr.isDarkTheme, null, 2), getColorFromThemeDefault(context, com.unipublic.vuelta.R.attr.toolbarBackgroundColor, null, 2), true, null, 32);
    }

    /**
     * On API 30 and up it sets the light-status-bar appearance flag (8) through the window's
     * insets controller. On API 23 to 29 it ORs SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) into the
     * fragment's view. Below 23, or when the activity, window or view is missing, nothing changes.
     */
    public static final void setLightStatusBar(Fragment fragment) {
        View view;
        if (Build.VERSION.SDK_INT >= 30) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null && (view = window.getDecorView()) != null) {
                    WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.setSystemBarsAppearance(8, 8);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            View view2 = fragment.getView();
            if (view2 == null) {
                return;
            }
            view2.setSystemUiVisibility(view2.getSystemUiVisibility() | 8192);
        }
    }

    /**
     * Inverse of setLightStatusBar: the mask 8 with value 0 clears only the light-status-bar bit.
     * On older APIs, ANDing with -8193 (~8192) clears only that flag and keeps the other flags.
     */
    public static final void clearLightStatusBar(Fragment fragment) {
        View view;
        if (Build.VERSION.SDK_INT >= 30) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null && (view = window.getDecorView()) != null) {
                    WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                    if (windowInsetsController != null) {
                        windowInsetsController.setSystemBarsAppearance(0, 8);
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            View view2 = fragment.getView();
            if (view2 == null) {
                return;
            }
            view2.setSystemUiVisibility(view2.getSystemUiVisibility() & -8193);
        }
    }

    /**
     * Splits millis into hours, minutes within the hour and seconds within the minute. For example
     * 3,725,000 ms is 1 h 2 min 5 s and uses an hours format. The relative branch has no
     * seconds-only case: 45,000 ms gives minutes 0 and seconds 45 in the minutes format.
     */
    public static final String formatDuration(long millis, boolean absolute, Context context) {
        int seconds = (int) (millis / 1000) % 60;
        long minutes = millis / 60000 % 60;
        long hours = millis / 3600000;
        if (hours > 0 && absolute) {
            return context.getString(com.unipublic.vuelta.R.string.duration_format_hours_absolute, Long.valueOf(hours), Long.valueOf(minutes), Integer.valueOf(seconds));
        } else if (hours > 0) {
            return context.getString(com.unipublic.vuelta.R.string.duration_format_hours_relative, Long.valueOf(hours), Long.valueOf(minutes), Integer.valueOf(seconds));
        } else if (minutes > 0 && absolute) {
            return context.getString(com.unipublic.vuelta.R.string.duration_format_minutes_absolute, Long.valueOf(minutes), Integer.valueOf(seconds));
        } else if (absolute) {
            return context.getString(com.unipublic.vuelta.R.string.duration_format_seconds_absolute, Integer.valueOf(seconds));
        } else {
            return context.getString(com.unipublic.vuelta.R.string.duration_format_minutes_relative, Long.valueOf(minutes), Integer.valueOf(seconds));
        }
    }

    /**
     * Sets HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (fields 11 to 14) to zero, changing the
     * passed calendar in place and returning the same instance.
     */
    public static final Calendar resetToStartOfDay(Calendar calendar) {
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }

    /**
     * Returns only the seconds within the current minute. For example 61,000 ms gives "1", and
     * 60,000 ms gives an empty string because that part is zero.
     */
    public static final String formatSeconds(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        return seconds > 0 ? String.valueOf(seconds) : "";
    }

    /**
     * Tints the four compound drawables (left, top, right, bottom) by mutating each, so the color
     * does not spread to other holders of the same drawable. Empty slots stay null, and
     * setCompoundDrawables keeps each drawable's existing bounds.
     */
    public static final void tintCompoundDrawables(TextView view, int color) {
        Drawable[] compoundDrawables = view.getCompoundDrawables();
        List<Drawable> arrayList = new ArrayList<>(compoundDrawables.length);
        for (Drawable drawable : compoundDrawables) {
            Drawable tinted = null;
            if (drawable != null) {
                Drawable mutated = drawable.mutate();
                if (mutated != null) {
                    mutated.setTint(color);
                    tinted = mutated;
                }
            }
            arrayList.add(tinted);
        }
        view.setCompoundDrawables((Drawable) CollectionsKt.getOrNull(arrayList, 0), (Drawable) CollectionsKt.getOrNull(arrayList, 1), (Drawable) CollectionsKt.getOrNull(arrayList, 2), (Drawable) CollectionsKt.getOrNull(arrayList, 3));
    }

    /**
     * Places the drawable on the start side: the right slot in right-to-left layouts, otherwise
     * the left. A null id passes 0, which removes the drawable; the other three slots are always
     * cleared.
     */
    public static final void setCompoundDrawableForLayoutDirection(TextView view, Integer num) {
        boolean rtl = ViewUtils.isLayoutRtl(view);
        if (rtl) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, num == null ? 0 : num.intValue(), 0);
        } else if (!rtl) {
            view.setCompoundDrawablesWithIntrinsicBounds(num == null ? 0 : num.intValue(), 0, 0, 0);
        }
    }
}
