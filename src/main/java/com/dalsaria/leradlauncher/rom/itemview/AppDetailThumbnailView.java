/*
 * A focusable, shadowed thumbnail card that inflates its layout into itself, loads an image URL
 * into the inner image view and scales itself whenever its focus changes.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class AppDetailThumbnailView extends ShadowLayout implements FocusListener {

    private CImageView thumbImage;

    public AppDetailThumbnailView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_app_detail_thumbnail, this);
        thumbImage = (CImageView) findViewById(R.id.iv_app_detail_thumbnail);
        ItemElevation.applyDefaultElevation(thumbImage);
        // Registers this view as its own focus listener, so each gain or loss of focus reaches
        // onPalaemonFocusListener below.
        setOnPalaemonFocusListener(this);
        setShadowEnabled(true);
        setFocusable(true);
    }

    public void setThumbnail(String url) {
        ImageLoader.loadImage(url, thumbImage);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // A builder is taken from the preset on each call and set to 1.2; the focus flag passed to
        // start tells it which way the change goes.
        ScaleAnimatorBuilder build = ScalePresets.REPEAT_ONCE.get();
        build.setScale(1.2f);
        build.start(view, hasFocus);
    }
}
