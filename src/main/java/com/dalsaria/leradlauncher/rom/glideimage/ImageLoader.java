/*
 * Static helpers that load images through GlideApp, either into an ImageView or as a View's
 * background. Most ImageView entry points only fill in defaults and pass down one chain:
 * loadCenterCrop, then loadWithScaleType, then loadWithOptions, then loadInto, which builds the
 * RequestOptions. loadImage, loadGifOrImage and the background loaders build their own requests
 * instead. Every loading path first asks isInvalidContext and returns quietly for a null context
 * or a destroyed Activity. loadImage and loadInto also stop when the static disabled flag is true.
 */
package com.dalsaria.leradlauncher.rom.glideimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leradlauncher.rom.colorado.appplication.glide.GlideApp;
import com.dalsaria.leradlauncher.rom.colorado.appplication.glide.GlideRequest;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

/**
 * glide image loader
 */
public class ImageLoader {
    /**
     * When true, loadImage and loadInto return without loading, and so does every loader that
     * delegates to loadInto.
     */
    private static boolean disabled;

    /**
     * A null context counts as invalid. On API 17 and above a destroyed Activity does too, since
     * isDestroyed exists only from that level. Any other context, such as the application, passes.
     */
    private static boolean isInvalidContext(Context context) {
        if (context == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (context instanceof Activity) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }

    /**
     * 释放当前imageview图片
     */
    public static void clearImage(View imageview) {
        // Below API 17 nothing is cleared at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        Context context = ContextHelper.getContext(imageview);
        if (isInvalidContext(context)) {
            return;
        }
        // Clears through the view's own request manager, so any pending load for it is cancelled
        // and its resource released.
        GlideApp.with(imageview).clear(imageview);
    }

    /**
     * Loads a fresh copy each time: the memory cache is skipped, only the source data is kept on
     * disk, and no animation is played.
     */
    @SuppressLint("CheckResult")
    public static void loadImage(String url, ImageView view) {
        if (disabled) {
            return;
        }

        if (isInvalidContext(view.getContext())) {
            return;
        }

        GlideApp.with(view.getContext())
                .load(url)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * Both string variants and loadResourceImage just forward to loadCenterCrop, because Glide's
     * load accepts a URL string and a resource id alike.
     */
    @SuppressLint("CheckResult")
    public static void loadStringImage(String url, ImageView imageView) {
        loadCenterCrop(url, imageView);
    }

    @SuppressLint("CheckResult")
    public static void loadStringImageSimple(String url, ImageView imageView) {
        loadCenterCrop(url, imageView);
    }

    @SuppressLint("CheckResult")
    public static void loadResourceImage(int resourceId, ImageView imageView) {
        loadCenterCrop(resourceId, imageView);
    }

    /**
     * Passes placeholder 0, which the placeholder > 0 test below treats as none.
     */
    public static void loadBackground(final String url, final View view) {
        loadBackgroundWithPlaceholder(url, view, 0);
    }

    public static void loadBackgroundWithPlaceholder(final String url, final View view, int placeholder) {
        loadBackgroundWithCallback(url, view, placeholder, null);
    }

    /**
     * Sets the result as the view's background rather than as an ImageView source, using a
     * SimpleTarget instead of the view itself.
     */
    public static void loadBackgroundWithCallback(final String url, final View view, int placeholder, final LoadCallback callback) {
        if (view == null) {
            return;
        }

        Context context = view.getContext();
        if (isInvalidContext(context)) {
            return;
        }

        // With no URL, the placeholder resource itself is loaded as the background, and the
        // callback is never called.
        if(url == null){
            GlideApp.with(context)
                    .load(placeholder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            view.setBackground(drawable);
                        }
                    });
            return;
        }

        GlideRequest<Drawable> request = GlideApp.with(context)
                .load(url);
        // Only positive resource ids are applied, through both error and placeholder.
        if (placeholder > 0) {
            request = request.error(placeholder).placeholder(placeholder);
        }
        request.into(new SimpleTarget<Drawable>() {
            // In onLoadStarted, onLoadFailed and onResourceReady alike, the callback is notified before the background is
            // set.
            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (callback != null) {
                    callback.onStart(placeholder);
                }
                view.setBackground(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) {
                    callback.onFailed(errorDrawable);
                }
                view.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onSuccess(drawable);
                }
                view.setBackground(drawable);
            }
        });
    }

    /**
     * loadCenterCrop and loadWithPlaceholders differ only in what they fix: the first forces
     * center-crop with no drawables, the second keeps the drawables and chooses no scale type.
     */
    public static void loadCenterCrop(Object url, ImageView view) {
        loadWithScaleType(url, view, ImageView.ScaleType.CENTER_CROP, null, null);
    }

    public static void loadWithPlaceholders(Object url, ImageView view, Drawable placeholderDrawable, Drawable errorDrawable) {
        loadWithScaleType(url, view, null, placeholderDrawable, errorDrawable);
    }

    public static void loadWithScaleType(Object url, ImageView view, ImageView.ScaleType scaleType, Drawable placeholderDrawable, Drawable errorDrawable) {
        loadWithOptions(url, view, scaleType, placeholderDrawable, errorDrawable, null);
    }

    public static void loadWithOptions(Object url, ImageView view, ImageView.ScaleType scaleType, Drawable placeholderDrawable, Drawable errorDrawable, Transformation<Bitmap> transformation) {
        // Fixed defaults for loadInto: memory cache skipped, source data cached on disk, no
        // cross-fade, default priority, encode quality 80, and RGB_565 decoding, which takes 2
        // bytes per pixel instead of 4.
        loadInto(url, view, true, DiskCacheStrategy.DATA, false, scaleType, transformation,
                placeholderDrawable, null,
                (int) (((float) ((view.getWidth() / 3) * 2))),
                (int) (((float) ((view.getHeight() / 3) * 2))),
                null, 80, errorDrawable, DecodeFormat.PREFER_RGB_565);
    }


    /**
     * Builds RequestOptions one step at a time. Each setter returns the options to keep, so every
     * result is reassigned. A null argument leaves Glide's default in place.
     */
    public static void loadInto(Object url, ImageView view, boolean skipMemoryCache, DiskCacheStrategy diskCacheStrategy, boolean crossFade, ImageView.ScaleType scaleType, Transformation<Bitmap> transformation, Drawable placeholderDrawable, Priority priority, Integer targetWidth, Integer targetHeight, Bitmap.CompressFormat compressFormat, Integer quality, Drawable errorDrawable, DecodeFormat decodeFormat) {
        if (disabled) {
            return;
        }
        Context context = view.getContext();
        if (isInvalidContext(context)) {
            return;
        }

        RequestOptions options = new RequestOptions().skipMemoryCache(skipMemoryCache);

        if (!crossFade) {
            options = options.dontAnimate();
        }

        // Only these three scale types map to a transformation. Null or any other type adds none,
        // as happens with loadWithPlaceholders.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options = options.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            options = options.fitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            options = options.centerInside();
        }

        // loadWithPlaceholderRes and loadWithErrorRes arrive here with DrawableHelper.shared.
        if (transformation != null) {
            options = options.transform(transformation);
        }

        if (placeholderDrawable != null) {
            options = options.placeholder(placeholderDrawable);
        }

        if (priority != null) {
            options = options.priority(priority);
        }

        if (targetWidth > 0 && targetHeight > 0) {
        }

        if (diskCacheStrategy != null) {
            options = options.diskCacheStrategy(diskCacheStrategy);
        }

        if (compressFormat != null) {
            options = options.encodeFormat(compressFormat);
        }

        if (quality != null) {
            options = options.encodeQuality(quality);
        }

        if (errorDrawable != null) {
            options = options.error(errorDrawable);
        }

        // The request is made against the given context, so when that is an Activity the load
        // follows its lifecycle.
        GlideApp.with(context).load(url).apply(options).into(view);
    }

    /**
     * -1 fails the placeholder > 0 test, so no placeholder is set.
     */
    public static void loadWithoutPlaceholder(String url, ImageView view) {
        loadWithPlaceholderRes(url, view, -1);
    }

    public static void loadWithPlaceholderRes(String url, ImageView view, int placeholder) {
        Drawable placeholderDrawable = null;
        if (placeholder > 0) {
            placeholderDrawable = ResourceUtils.getDrawable(view.getContext(), placeholder);
        }
        // Always center-cropped and passed through DrawableHelper.shared.
        loadWithOptions(url, view, ImageView.ScaleType.CENTER_CROP, placeholderDrawable, null, DrawableHelper.shared);
    }

    public static void loadWithErrorRes(String url, ImageView view, int placeholder, int error) {
        // The error drawable is resolved whatever its id is, while the placeholder is used only
        // when its id is positive.
        Drawable errorDrawable = ResourceUtils.loadDrawable(error);
        Drawable placeholderDrawable = placeholder > 0 ? ResourceUtils.getDrawable(view.getContext(), placeholder) : null;
        loadWithOptions(url, view, ImageView.ScaleType.CENTER_CROP, placeholderDrawable, errorDrawable, DrawableHelper.shared);
    }

    public static void loadGifOrImage(String url, ImageView imageView) {

        if (isInvalidContext(imageView.getContext())) {
            return;
        }

        // A plain substring test, so "a.gif?v=2" also takes the GIF path. Null or empty URLs fall
        // to the static branch. Only the GIF branch keeps Glide's animation.
        if (!TextUtils.isEmpty(url) && url.contains(".gif")) {
            GlideApp.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        } else {
            GlideApp.with(imageView.getContext())
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        }
    }



    /**
     * Notified only by loadBackgroundWithCallback when a URL is given. Each method receives the
     * drawable that is then set as the background.
     */
    public abstract static class LoadCallback {
        protected abstract void onStart(Drawable placeholder);

        protected abstract void onFailed(Drawable errorDrawable);

        protected abstract void onSuccess(Drawable resource);
    }
}
