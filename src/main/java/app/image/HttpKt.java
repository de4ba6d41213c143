/*
 * Groups static view helpers: image loading through Coil, text slugging and interleaving, span
 * highlighting and visibility toggles. loadImage builds an ImageRequest from the url, placeholder
 * and flags, attaches a custom target that reacts to success and error, and enqueues the request
 * on the context's shared image loader. The other methods are independent of it and of each other,
 * and none keeps state.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.UiUtilsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import coil.transition.CrossfadeTransition;

import com.unipublic.vuelta.R;

import kotlin.collections.CollectionsKt;

import java.text.Normalizer;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public class HttpKt {
    /**
     * A blank or null url is normalised to null. In that case the request is rebuilt only when
     * request.getPlaceholder() is non-null, otherwise the view is cleared.
     */
    public static final void loadImage(final ImageView imageView, String url, Object placeholder, final boolean hideOnError, final boolean fitSquare, boolean crossfade) {
        if (url == null || StringsKt.isBlank(url)) {
            url = null;
        }
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        // The target handles both outcomes. onError shows the error drawable and, when hideOnError
        // is set, sets the view to GONE (8). onSuccess switches a square image to FIT_CENTER when
        // fitSquare is set. Example: a 200 by 200 drawable gets FIT_CENTER, while a 200 by 100
        // drawable keeps its scale type.
        ImageViewTarget imageViewTarget = new ImageViewTarget(imageView) {
            @Override
            public void onError(Drawable drawable) {
                setDrawable(drawable);
                if (hideOnError) {
                    imageView.setVisibility(8);
                }
            }

            @Override
            public void onSuccess(Drawable drawable) {
                super.onSuccess(drawable);
                if (fitSquare) {
                    if (drawable.getIntrinsicWidth() == drawable.getIntrinsicHeight()) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
            }
        };
        Context context2 = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(url);
        builder.target(imageViewTarget);
        if (crossfade) {
            // The fade-in lasts 300 milliseconds.
            builder.transition(new CrossfadeTransition(300));
        }
        // An Integer placeholder becomes the error and placeholder resource id. A Drawable becomes
        // the error and placeholder drawable. Any other type, including null, leaves all four as the builder had
        // them.
        if (placeholder instanceof Integer) {
            builder.error(((Number) placeholder).intValue());
            Number intValue = (Number) placeholder;
            builder.placeholder(intValue.intValue());
        } else if (placeholder instanceof Drawable) {
            Drawable asDrawable = (Drawable) placeholder;
            builder.error(asDrawable);
            builder.placeholder(asDrawable);
        }
        ImageRequest request = builder.build();
        // With no url but a placeholder, the placeholder itself becomes the request data, so it is
        // loaded and shown as the image rather than only while loading.
        if (url == null && request.getPlaceholder() != null) {
            Context context3 = imageView.getContext();
            ImageRequest.Builder newBuilder = request.newBuilder(context3);
            newBuilder.data(request.getPlaceholder());
            request = newBuilder.build();
        } else if (url == null) {
            request = null;
        }
        // Coil's enqueue returns a disposable handle, so only a null request reaches the branch
        // that clears the view.
        if ((request == null ? null : imageLoader.enqueue(request)) == null) {
            imageView.setImageDrawable(null);
        }
    }

    public static String slugify(String text, char separator, int mask) {
        // When bit 1 of mask is set, the separator argument is replaced by '-'; other bits are
        // ignored.
        char separatorChar = (mask & 1) != 0 ? '-' : separator;
        // NFD splits an accented letter into its base letter and combining marks, so the next step
        // turns only the marks into separators. Example with '-': Café au lait becomes Cafe- au
        // lait after this pass.
        String normalize = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("[^\\p{ASCII}]");
        String replacement2 = String.valueOf(separatorChar);
        String replaceAll = compile.matcher(normalize).replaceAll(replacement2);
        Pattern compile2 = Pattern.compile("[^a-zA-Z0-9\\s]+");
        String replacement3 = String.valueOf(separatorChar);
        // Whitespace survives this pass, so words keep their spaces, and each run of other symbols
        // becomes one separator.
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(replacement3);
        // trim removes only whitespace, so a separator at either end stays.
        String trimmed = StringsKt.trim(replaceAll2).toString();
        String pattern = separatorChar + "+";
        Pattern compile3 = Pattern.compile(pattern);
        String replacement4 = String.valueOf(separatorChar);
        // Runs of the separator collapse to one; the worked example stays Cafe- au lait because a
        // separator and a space are different characters.
        String replaceAll3 = compile3.matcher(trimmed).replaceAll(replacement4);
        return replaceAll3;
    }

    public static final void setVisibleIf(View view, Object value) {
        int visibility = 0;
        // Any non-null value, including an empty string or false, shows the view, while null sets
        // it to GONE.
        if (!(value != null)) {
            visibility = 8;
        }
        view.setVisibility(visibility);
    }

    public static final boolean isHttpUri(Uri uri) {
        // The scheme must match exactly, so an uppercase HTTP scheme returns false.
        return uri != null && CollectionsKt.contains(CollectionsKt.listOf(new String[]{"http", "https"}), uri.getScheme());
    }

    public static String interleave(String text, String other) {
        // text must be as long as other or exactly one character longer; any other difference
        // throws.
        int length = text.length() - other.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(text.length() + other.length());
        int i = 0;
        // Example: abc and xy give axbyc, with the last character of text having no partner.
        while (i < text.length()) {
            sb.append(text.charAt(i));
            if (other.length() > i) {
                sb.append(other.charAt(i));
            }
            i++;
        }
        return sb.toString();
    }

    public static final void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static final void highlightRanges(TextView textView, String text, List<Integer> spannableIndexes, int length) {
        SpannableString spannable;
        if (text == null) {
            spannable = null;
        } else {
            spannable = new SpannableString(text);
            // Each start marks a range of length characters. An end past the text makes setSpan
            // throw IndexOutOfBoundsException.
            for (int start : spannableIndexes) {
                int end = start + length;
                // The background and foreground colors come from the theme attributes colorPrimary
                // and colorOnPrimary, and they are read once per range.
                spannable.setSpan(new BackgroundColorSpan(UiUtilsKt.getColorFromTheme(textView.getContext(), (int) R.attr.colorPrimary, 0xFF000000)), start, end, 0);
                spannable.setSpan(new ForegroundColorSpan(UiUtilsKt.getColorFromTheme(textView.getContext(), (int) com.unipublic.vuelta.R.attr.colorOnPrimary, 0xFF000000)), start, end, 0);
            }
        }
        // A null text clears the view.
        textView.setText(spannable);
    }

    public static final void setVisible(View view, boolean visible) {
        // The hidden state uses GONE (8) rather than INVISIBLE, so the view gives up its space.
        view.setVisibility(visible ? 0 : 8);
    }
}
