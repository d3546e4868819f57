/*
 * A Glide target that paints a loaded drawable as the home screen background and draws a colour
 * resource on top of it as an overlay. The overlay is either a dark tint or a transparent colour,
 * chosen once at construction.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BackgroundTarget extends CustomTarget<Drawable> {

    final HomeActivity homeActivity;
    final boolean useDarkOverlay;

    BackgroundTarget(HomeActivity activity, boolean useDarkOverlay) {
        this.homeActivity = activity;
        this.useDarkOverlay = useDarkOverlay;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The image resource is drawn over the background, so the colour set here covers the
        // wallpaper set on the next line.
        homeActivity.binding.backgroundIv.setImageResource(useDarkOverlay ? com.ralrerix.launcher.home.R.color._66121212
                : com.ralrerix.launcher.home.R.color._00000000);
        homeActivity.binding.backgroundIv.setBackground(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Only logs; the drawable set earlier stays on the view and the placeholder is never
        // applied.
        Log.d("gxd", "HomeActivity.onLoadCleared-->");
    }
}
