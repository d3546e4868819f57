package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that sets the loaded wallpaper as the background of the
 * HomeTipDialog background view.
 */
class HomeTipWallpaperTarget extends CustomTarget<Drawable> {

    final HomeTipDialog dialog;

    HomeTipWallpaperTarget(HomeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Relies on onCreate having set backgroundView. show() runs onCreate before loading
        // starts.
        dialog.backgroundView.setBackground(resource);
    }

    /**
     * Nothing is released, so the background keeps the last drawable.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
