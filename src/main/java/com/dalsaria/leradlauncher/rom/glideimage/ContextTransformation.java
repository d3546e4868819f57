package com.dalsaria.leradlauncher.rom.glideimage;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The transformation ImageLoader's placeholder and error loads use in place of their CENTER_CROP
 * option, so it crops the same way. It is made once, from the application context.
 */
public class ContextTransformation extends CenterCrop {

    public ContextTransformation(Context context) {
        super();
    }
}
