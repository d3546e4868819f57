/*
 * Glide target for the home screen: once the drawable loads, it becomes the background of the
 * activity's logo image view, and one of two color resources, picked by dimmed, is set as the
 * image over it.
 */
package com.ralrerix.launcher.home;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yangqi.rom.launcher.free.R;

class HomeBackgroundTarget extends CustomTarget<Drawable> {
    final MainActivity activity;
    final boolean dimmed;

    HomeBackgroundTarget(MainActivity activity,boolean dimmed) {
        this.activity = activity;
        this.dimmed = dimmed;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.binding.logoIv.setImageResource(dimmed ? R.color._66121212 : R.color._00000000);
        activity.binding.logoIv.setBackground(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
