/*
 * Glide target that sets a loaded drawable as the background of a SwitchingDialog's
 * backgroundView; show() uses it to display the wallpaper.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class SwitchingBackgroundTarget extends CustomTarget<Drawable> {

    final SwitchingDialog switchingDialog;

    SwitchingBackgroundTarget(SwitchingDialog switchingDialog) {
        this.switchingDialog = switchingDialog;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        switchingDialog.backgroundView.setBackground(resource);
    }

    /**
     * Nothing happens on clear, so the last wallpaper background stays on the view.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
