/*
 * Binds an ad section of the home list by loading its image URL into the root ForegroundImageView
 * through Coil's image loader. bind builds a request aimed at a custom ImageViewTarget, picks
 * which request to enqueue if any, and clears the image when none is enqueued. Sections of any
 * other type leave the view untouched.
 */
package com.dralavo.tdf.presentation.home.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

import coil.target.ImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;

import coil.request.ImageRequest;

import app.home.UiAdHomeSection;
import app.home.UiHomeSection;

import viewbinding.AdapterAdHomeSectionBinding;

import app.home.adapter.BaseSectionViewHolder;

public final class AdSectionViewHolder extends BaseSectionViewHolder {
    public final AdapterAdHomeSectionBinding binding;

    public AdSectionViewHolder(AdapterAdHomeSectionBinding viewModelComponent) {
        // The root view is the image view itself, and the second argument is passed as null.
        super((ForegroundImageView) viewModelComponent.root, null);
        Intrinsics.checkNotNullExpressionValue(viewModelComponent.root, "binding.root");
        this.binding = viewModelComponent;
    }

    @Override
    public void bind(UiHomeSection uiHomeSection) {
        Intrinsics.checkNotNullParameter(uiHomeSection, "section");
        // Only UiAdHomeSection is handled; any other section type returns without touching the
        // view.
        if (uiHomeSection instanceof UiAdHomeSection) {
            ForegroundImageView foregroundImageView = (ForegroundImageView) this.binding.root;
            Intrinsics.checkNotNullExpressionValue(foregroundImageView, "binding.root");
            String imageUrl = ((UiAdHomeSection) uiHomeSection).imageUrl;
            final ForegroundImageView targetView = foregroundImageView;
            Context context = foregroundImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "load$default");
            // Coil.imageLoader returns the singleton loader for the context, shared by every view
            // that loads through it.
            ImageLoader imageLoader = Coil.imageLoader(context);
            final boolean hideOnError = false;
            ImageViewTarget imageViewTarget = new ImageViewTarget(targetView) {
                @Override
                public void onError(Drawable drawable) {
                    // The error drawable, possibly null, replaces the current one. Hiding the view
                    // (8 is View.GONE) happens only when hideOnError is true, and here it is
                    // false.
                    setDrawable(drawable);
                    if (hideOnError) {
                        targetView.setVisibility(8);
                    }
                }

                @Override
                public void onSuccess(Drawable result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Success is passed on to ImageViewTarget, which sets the loaded drawable on
                    // the view.
                    super.onSuccess(result);
                }
            };
            Context context2 = foregroundImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            // imageUrl may be null; the request is still built so that its placeholder can be
            // checked below.
            builder.data(imageUrl);
            builder.target(imageViewTarget);
            ImageRequest builtRequest = builder.build();
            ImageRequest request = null;
            // With no URL, a request is made only when the built request has a placeholder. That value
            // becomes the data of a rebuilt request. With neither, nothing is enqueued.
            if (imageUrl == null && builtRequest.getPlaceholder() != null) {
                Context context3 = foregroundImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                ImageRequest.Builder fallbackBuilder = builtRequest.newBuilder(context3);
                fallbackBuilder.data(builtRequest.getPlaceholder());
                request = fallbackBuilder.build();
            } else if (imageUrl != null) {
                request = builtRequest;
            }
            // enqueue returns a non-null handle, so the image is cleared only when no request was
            // chosen. This keeps a reused holder from showing an earlier image.
            if ((request == null ? null : imageLoader.enqueue(request)) == null) {
                foregroundImageView.setImageDrawable(null);
            }
        }
    }
}
