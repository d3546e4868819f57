/*
 * Puts the loaded wallpaper on the parent of the activity's animation layout and clears the
 * layout's own background, so the wallpaper shows behind the whole grid area. When Glide clears
 * the load, that parent gets the placeholder instead. Both callbacks read animationLayout, which
 * onCreate assigns in init before the wallpaper load starts.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for the wallpaper. Clearing the load replaces the background that was set with
 * the placeholder.
 */
class BackgroundDrawableTarget extends CustomTarget<Drawable> {
    final MineAppActivity activity;

    BackgroundDrawableTarget(MineAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Only the parent's background is changed here; the layout's own background, removed in
        // onResourceReady, is not restored.
        Log.d("MineAppBg", "HomeActivity.onLoadCleared-->");
        ((View) (activity.animationLayout.getParent())).setBackground(placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // 去除mineAppLayout背景
        activity.animationLayout.setBackground(null);
        // mineAppLayout父布局设置背景
        ((View) (activity.animationLayout.getParent())).setBackground(resource);
    }
}
