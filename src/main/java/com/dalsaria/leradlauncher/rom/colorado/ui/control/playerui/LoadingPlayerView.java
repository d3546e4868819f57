/*
 * Fills the BasePlayerView hooks with a LoadingView placeholder, a full-size CImageView as content
 * and a ProgressBarView starting at 0 of 100, and lets callers switch whether the image takes part
 * in the UI.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressBarView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.LoadingView;

public class LoadingPlayerView extends BasePlayerView {

    private ProgressBarView progressView2;
    private CImageView imageView;

    /**
     * Set to true in initViews, which runs inside the superclass constructor; it has no
     * initializer, so that value is not overwritten afterwards.
     */
    private boolean imageShown;

    public LoadingPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LoadingView createPlaceholderView() {
        return new LoadingView(getContext());
    }

    @Override
    public View createContentView() {
        imageView = new CImageView(getContext());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return imageView;
    }

    @Override
    public ProgressBarView createProgressView() {
        // Cached so that the repeated calls in showSeekingUi return the instance added in
        // initViews.
        if (progressView2 == null) {
            progressView2 = new ProgressBarView(getContext());
            progressView2.setMax(100);
            progressView2.setProgress(0);
        }
        return progressView2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        imageShown = true;
    }

    @Override
    public boolean isImageShown() {
        return imageShown;
    }

    /**
     * Applies the visibility right away as well; imageView exists once construction has finished,
     * because initViews creates it.
     */
    public void setImageShown(boolean imageShown) {
        this.imageShown = imageShown;
        if (imageShown) {
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
    }

}
