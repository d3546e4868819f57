/*
 * Glide target that receives the loaded wallpaper drawable and sets it as the background of the
 * owning CategoryListActivity's content view. CategoryListActivity.loadBackground creates a new
 * one for each load.
 */
package com.dalsaria.leradlauncher.rom.ui.category;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BackgroundTarget extends CustomTarget<Drawable> {
    final CategoryListActivity activity;

    BackgroundTarget(CategoryListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.contentView.setBackground(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Only logs, so the current background stays in place when the load is cleared.
        Log.d("gxd", "HomeActivity.onLoadCleared-->");
    }
}
