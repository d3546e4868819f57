/*
 * Sets Glide's process-wide defaults once at startup: small LRU memory and bitmap caches, 16-bit
 * RGB_565 decoding, disk caching of the final transformed resource, and no lookup of modules
 * declared in the manifest.
 */
package com.dalsaria.leradlauncher.rom.colorado.appplication.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

//自定义的AppGlideModule 根据自己的需求来做配置
@GlideModule
public class GlideConfigModule extends AppGlideModule {
    /**
     * The same 5,242,880-byte budget is given separately to the resource cache and to the bitmap
     * pool, so together they may hold about 10 MB; RGB_565 stores 2 bytes per pixel instead of 4.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //内存缓存的大小为5M
        int size = 1024 * 1024 * 5;
        //设置内存缓存的大小
        builder.setMemoryCache(new LruResourceCache(size));
        //设置bitMapPool的缓存的大小
        builder.setBitmapPool(new LruBitmapPool(size));
        //设置图片解码的格式
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE));
    }

    //是否需要解析Manifest下面的元数据
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
