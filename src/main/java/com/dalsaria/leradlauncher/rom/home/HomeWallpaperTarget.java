package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that sets the loaded wallpaper as the background of the
 * SwitchDialog content view.
 */
class HomeWallpaperTarget extends CustomTarget<Drawable> {

    final SwitchDialog dialog;

    HomeWallpaperTarget(SwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Relies on the dialog's onCreate having set contentView. show() runs onCreate before
        // loading starts.
        dialog.contentView.setBackground(resource);
    }

    /**
     * Nothing is released, so the background keeps the last drawable.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
