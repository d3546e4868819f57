/*
 * Typed request builder that re-declares the chainable options of Glide's RequestBuilder so each
 * one returns GlideRequest instead of the parent type. Every override calls the parent method and
 * casts its result, adding no behaviour of its own, so the options reach the parent unchanged. The
 * constructor is package-private, and GlideRequests.as creates instances through it.
 */
package com.dalsaria.leradlauncher.rom.colorado.appplication.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Only classes in this package can call this; GlideRequests.as passes its Glide instance,
     * itself as the manager, and its Context.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Varargs form, deprecated as in the parent; the single-argument transform at the end of the
     * class sets one transformation.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transform(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean isRequired) {
        return (GlideRequest) super.useAnimationPool(isRequired);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> targetListener) {
        // addListener and load cast the parent's result, so the chain
        // stays on the instance the parent returns.
        return (GlideRequest) super.addListener(targetListener);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    /**
     * centerCrop scales the image to fill the target and crops the overflow; centerInside and
     * fitCenter below keep the whole image inside the target.
     */
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    /**
     * Returns a separate builder with the same model and options, so one can be changed without
     * affecting the other; the cast holds because the copy keeps this object's runtime class.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest) super.decode(clazz);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (GlideRequest) super.encodeFormat(compressFormat);
    }

    /**
     * Glide accepts 0 to 100 here, used when bitmaps are encoded in the format chosen by
     * encodeFormat.
     */
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest) super.encodeQuality(quality);
    }

    @Override
    public GlideRequest<TranscodeType> error(int id) {
        return (GlideRequest) super.error(id);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat decodeFormat) {
        return (GlideRequest) super.format(decodeFormat);
    }

    /**
     * listener replaces any listeners added before it, whereas addListener appends to them.
     */
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest) super.load(file);
    }

    /**
     * The Integer is taken as an Android resource ID; the String overload below is handed to
     * Glide's loaders as a path or URI.
     */
    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest) super.load(string);
    }

    /**
     * The optional variants apply the transformation only to resource types that support it and
     * skip the others instead of failing.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Sets the decode target size in pixels: for example, 200 and 100 decode a 2000x1000 image
     * down toward 200x100 instead of using the view's measured size.
     */
    @Override
    public GlideRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequest) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int placeholderId) {
        return (GlideRequest) super.placeholder(placeholderId);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable placeholderDrawable) {
        return (GlideRequest) super.placeholder(placeholderDrawable);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest) super.set(option, value);
    }

    /**
     * The Key is mixed into the cache key, so changing it makes later loads miss entries cached
     * under the old signature.
     */
    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        return (GlideRequest) super.signature(signature);
    }

    /**
     * Glide expects a value from 0 to 1; for example, 0.5 on a 400x200 target requests a 200x100
     * image.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Passing true bypasses the memory cache, despite the parameter name.
     */
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean isCacheable) {
        return (GlideRequest) super.skipMemoryCache(isCacheable);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }
}
