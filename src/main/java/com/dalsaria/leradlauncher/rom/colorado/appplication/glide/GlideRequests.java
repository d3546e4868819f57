package com.dalsaria.leradlauncher.rom.colorado.appplication.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out GlideRequest builders and keeps its options as
 * GlideRequestOptions.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void B(RequestOptions toSet) {
        // Stored options are always GlideRequestOptions. Any other RequestOptions is applied onto
        // a new GlideRequestOptions before it is passed up.
        if (toSet instanceof GlideRequestOptions) {
            super.B(toSet);
        } else {
            super.B((new GlideRequestOptions()).a(toSet));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> d(Class<ResourceType> resourceClass) {
        // Every typed builder from this manager is a GlideRequest bound to this manager.
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequest<Bitmap> g() {
        // This cast and the ones below hold only while the parent builds its requests through d
        // above.
        return (GlideRequest) super.g();
    }

    @Override
    public GlideRequest<Drawable> h() {
        return (GlideRequest) super.h();
    }

    /**
     * GIF request under its own name, wrapping n with the GifDrawable type.
     */
    public GlideRequest<GifDrawable> asGifRequest() {
        return (GlideRequest) super.n();
    }

    @Override
    public GlideRequest<Drawable> t(File o) {
        return (GlideRequest) super.t(o);
    }

    @Override
    public GlideRequest<Drawable> u(Integer o) {
        return (GlideRequest) super.u(o);
    }

    @Override
    public GlideRequest<Drawable> v(Object o) {
        return (GlideRequest) super.v(o);
    }

    @Override
    public GlideRequest<Drawable> w(String o) {
        return (GlideRequest) super.w(o);
    }
}
