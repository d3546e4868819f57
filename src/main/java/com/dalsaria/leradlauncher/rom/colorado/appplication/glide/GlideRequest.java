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

/**
 * Overrides only narrow return types to GlideRequest so chained builder calls keep this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are created through GlideRequests.d.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> s0(Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.s0(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> t0(boolean isRequired) {
        return (GlideRequest) super.t0(isRequired);
    }

    @Override
    public GlideRequest<TranscodeType> u0(RequestListener<TranscodeType> targetListener) {
        // u0, J0, L0 and M0 return this rather than casting the parent's result, so the chain
        // stays on this instance.
        super.u0(targetListener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.a(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest) super.c();
    }

    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest) super.d();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> f(Class<?> clazz) {
        return (GlideRequest) super.f(clazz);
    }

    @Override
    public GlideRequest<TranscodeType> g(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.g(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> h() {
        return (GlideRequest) super.h();
    }

    @Override
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest) super.i();
    }

    @Override
    public GlideRequest<TranscodeType> j(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.j(downsampleStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> k(Bitmap.CompressFormat compressFormat) {
        return (GlideRequest) super.k(compressFormat);
    }

    @Override
    public GlideRequest<TranscodeType> l(int quality) {
        return (GlideRequest) super.l(quality);
    }

    @Override
    public GlideRequest<TranscodeType> m(int id) {
        return (GlideRequest) super.m(id);
    }

    @Override
    public GlideRequest<TranscodeType> n(Drawable drawable) {
        return (GlideRequest) super.n(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> o() {
        return (GlideRequest) super.o();
    }

    @Override
    public GlideRequest<TranscodeType> p(DecodeFormat decodeFormat) {
        return (GlideRequest) super.p(decodeFormat);
    }

    @Override
    public GlideRequest<TranscodeType> I0(RequestListener<TranscodeType> requestListener) {
        // Same narrowing. The cast holds only if the parent returns a GlideRequest.
        return (GlideRequest) super.I0(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> J0(File file) {
        super.J0(file);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> K0(Integer resourceId) {
        return (GlideRequest) super.K0(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> L0(Object model) {
        super.L0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> M0(String string) {
        super.M0(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> U() {
        return (GlideRequest) super.U();
    }

    @Override
    public GlideRequest<TranscodeType> W() {
        return (GlideRequest) super.W();
    }

    @Override
    public GlideRequest<TranscodeType> X() {
        return (GlideRequest) super.X();
    }

    @Override
    public GlideRequest<TranscodeType> a0(int overrideWidth, int overrideHeight) {
        return (GlideRequest) super.a0(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequest<TranscodeType> b0(int placeholderId) {
        return (GlideRequest) super.b0(placeholderId);
    }

    @Override
    public GlideRequest<TranscodeType> c0(Drawable placeholderDrawable) {
        return (GlideRequest) super.c0(placeholderDrawable);
    }

    @Override
    public GlideRequest<TranscodeType> d0(Priority priority) {
        return (GlideRequest) super.d0(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> i0(Option<Y> option, Y value) {
        return (GlideRequest) super.i0(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> j0(Key signature) {
        return (GlideRequest) super.j0(signature);
    }

    @Override
    public GlideRequest<TranscodeType> l0(float sizeMultiplier) {
        return (GlideRequest) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> m0(boolean isCacheable) {
        return (GlideRequest) super.m0(isCacheable);
    }

    @Override
    public GlideRequest<TranscodeType> n0(Transformation<Bitmap> transformation) {
        return (GlideRequest) super.n0(transformation);
    }
}
