/*
 * Glide target that shows a loaded drawable as the background of the parent view of the activity's
 * animationLayout. When the load is cleared, the parent's background is set to whatever drawable
 * Glide passes in, which may be null.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class AppBackgroundTarget extends CustomTarget<Drawable> {
    MineAppActivity activity;

    AppBackgroundTarget(MineAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
        // The parent drops the drawable it was given.
        Log.d("gxd", "HomeActivity.onLoadCleared-->");
        ((View) activity.animationLayout.getParent()).setBackground(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The layout's own background is cleared first so that it does not cover the parent's new
        // background.
        activity.animationLayout.setBackground(null);
        ((View) activity.animationLayout.getParent()).setBackground(resource);

    }
}
