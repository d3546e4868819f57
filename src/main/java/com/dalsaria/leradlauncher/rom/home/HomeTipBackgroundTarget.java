/*
 * Glide target that sets a loaded drawable as the background of a HomeTipDialog's backgroundView.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class HomeTipBackgroundTarget extends CustomTarget<Drawable> {

    final HomeTipDialog tipDialog;

    HomeTipBackgroundTarget(HomeTipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        tipDialog.backgroundView.setBackground(resource);
    }

    /**
     * Left empty, so when Glide clears the load the dialog keeps the last background it received.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
