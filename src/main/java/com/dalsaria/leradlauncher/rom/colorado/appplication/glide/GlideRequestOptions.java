package com.dalsaria.leradlauncher.rom.colorado.appplication.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override calls the parent and only narrows the return type, so chained calls keep the
 * GlideRequestOptions type. Each cast holds only if the parent returns this object or one of this
 * class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(Class<?> clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    public GlideRequestOptions g(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    public GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public GlideRequestOptions j(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions k(Bitmap.CompressFormat compressFormat) {
        return (GlideRequestOptions) super.k(compressFormat);
    }

    @Override
    public GlideRequestOptions l(int quality) {
        return (GlideRequestOptions) super.l(quality);
    }

    @Override
    public GlideRequestOptions m(int id) {
        return (GlideRequestOptions) super.m(id);
    }

    @Override
    public GlideRequestOptions n(Drawable drawable) {
        return (GlideRequestOptions) super.n(drawable);
    }

    @Override
    public GlideRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public GlideRequestOptions p(DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.p(decodeFormat);
    }

    @Override
    public GlideRequestOptions T() {
        // Returns this instead of casting the parent's result.
        super.T();
        return this;
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    public GlideRequestOptions a0(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.a0(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestOptions b0(int placeholderId) {
        return (GlideRequestOptions) super.b0(placeholderId);
    }

    @Override
    public GlideRequestOptions c0(Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.c0(placeholderDrawable);
    }

    @Override
    public GlideRequestOptions d0(Priority priority) {
        return (GlideRequestOptions) super.d0(priority);
    }

    @Override
    public <Y> GlideRequestOptions i0(Option<Y> option, Y y) {
        return (GlideRequestOptions) super.i0(option, y);
    }

    @Override
    public GlideRequestOptions j0(Key signature) {
        return (GlideRequestOptions) super.j0(signature);
    }

    @Override
    public GlideRequestOptions l0(float sizeMultiplier) {
        return (GlideRequestOptions) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions m0(boolean isCacheable) {
        return (GlideRequestOptions) super.m0(isCacheable);
    }

    @Override
    public GlideRequestOptions n0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.n0(transformation);
    }

    @Override
    @SafeVarargs
    @Deprecated
    public final GlideRequestOptions s0(Transformation<Bitmap>... transformations) {
        // Declared final because Java allows @SafeVarargs only on static, final or private
        // methods.
        return (GlideRequestOptions) super.s0(transformations);
    }

    @Override
    public GlideRequestOptions t0(boolean useAnimationPool) {
        return (GlideRequestOptions) super.t0(useAnimationPool);
    }

    @Override
    public GlideRequestOptions a(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }
}
