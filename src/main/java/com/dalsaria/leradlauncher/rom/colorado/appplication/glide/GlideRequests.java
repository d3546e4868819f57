/*
 * Request manager that hands out GlideRequest builders instead of plain ones and keeps its default
 * options as GlideRequestOptions. as builds each builder from this manager's Glide instance and
 * Context; the typed as and load methods call the parent and cast the result.
 */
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

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are already of the subclass are stored as given; others are copied into a fresh
     * GlideRequestOptions through apply, so in that case the argument itself is never stored.
     */
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions((new GlideRequestOptions()).apply(toSet));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // This cast and the ones below hold only while the parent builds its requests through as
        // above.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * GIF request under its own name, wrapping asGif with the GifDrawable type.
     */
    public GlideRequest<GifDrawable> asGifRequest() {
        return (GlideRequest) super.asGif();
    }

    /**
     * Each load overload starts a Drawable request and then sets the model: a File, a resource-ID
     * Integer, any Object, or a String.
     */
    @Override
    public GlideRequest<Drawable> load(File o) {
        return (GlideRequest) super.load(o);
    }

    @Override
    public GlideRequest<Drawable> load(Integer o) {
        return (GlideRequest) super.load(o);
    }

    @Override
    public GlideRequest<Drawable> load(Object o) {
        return (GlideRequest) super.load(o);
    }

    @Override
    public GlideRequest<Drawable> load(String o) {
        return (GlideRequest) super.load(o);
    }
}
