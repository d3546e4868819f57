/*
 * A non-cancelable, transparent dialog that shows a frame-animation image at a chosen position.
 * onCreate binds the image view, so updateMargins and startLoadingAnimation can only run after the
 * dialog has been created. show and dismiss start and stop the last animation set, so showing the
 * same instance again resumes it.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.yangqi.rom.launcher.free.R;

public class LoadingDialog extends BaseDialog {
    private CImageView loadingView;
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentBackground(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.c_dialog_base_viewer_loading);
        bindViews();
    }

    private void bindViews() {
        loadingView = findViewById(R.id.dialog_base_viewer_loading_lav);
    }

    /**
     * y is always a scaled top margin. An x of 0 centers horizontally; any other x turns centering
     * off and becomes a scaled left margin. For example, (0, 474) centers the image at scaled 474
     * down.
     */
    public void updateMargins(int x, int y) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
        layoutParams.topMargin=ScreenAdapter.getInstance().scaleY(y);
        if (x == 0) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.leftMargin = ScreenAdapter.getInstance().scaleX(x);
        }
        loadingView.setLayoutParams(layoutParams);
    }

    @Override
    public void show() {
        super.show();
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animation != null) {
            animation.stop();
        }
    }

    /**
     * drawableRes must be an animation-list, or the cast to AnimationDrawable fails; the reference
     * is kept for show and dismiss.
     */
    public void startLoadingAnimation(int drawableRes) {
        loadingView.setImageResource(drawableRes);
        animation = (AnimationDrawable) loadingView.getDrawable();
        animation.start();
    }
}
