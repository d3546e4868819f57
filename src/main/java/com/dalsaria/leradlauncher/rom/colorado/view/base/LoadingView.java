/*
 * Loading indicator that inflates a layout holding one image, shows a frame animation in it, and
 * starts or stops that animation whenever the view's visibility changes.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.yangqi.rom.launcher.free.R;

public class LoadingView extends CRelativeLayout {


    private CImageView     loadingImage;
    private AnimationDrawable loadingAnimation;

    public LoadingView(Context context) {
        super(context);
        initData();
    }

    private void initData() {
        inflate(getContext(), R.layout.c_view_loading, this);
        loadingImage = (CImageView) findViewById(R.id.item_video_loading_iv);
        //默认图片
        loadingImage.setImageResource(R.drawable.loading_animation_whole);
        // The cast requires the image's drawable to be an AnimationDrawable; setLoadingImage
        // repeats this so the field follows the current drawable.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();

    }

    public boolean isLoading() {
        return loadingAnimation.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopped on detach, so isLoading reports false afterwards until setVisibility(VISIBLE)
        // starts it again.
        loadingAnimation.stop();
    }


    public void setLoadingImage(int id) {
        loadingImage.setImageResource(id);
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            loadingAnimation.start();
        } else {
            loadingAnimation.stop();
        }
    }
}
