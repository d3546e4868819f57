/*
 * Builds a focusable banner with a poster, an info label and a tag label inflated from a layout.
 * Both labels are activated once at setup, so from then on each one shows exactly when its text is
 * non-empty. On focus, the view passed to the callback is scaled with the value from setFocusScale
 * and the background is marked selected.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class MediaDetailBannerView extends ShadowLayout implements FocusListener {
    private View bgView;
    private CImageView posterIv;
    private GTagTextView infoTv;

    /**
     * Passed to setScale as it is, not added to 1; it stays 0 until setFocusScale is called.
     */
    private float focusScale;
    private GTagTextView tagTv;

    public MediaDetailBannerView(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        FrameLayout.inflate(this.getContext(), R.layout.item_view_media_detail_banner, this);
        this.posterIv = (CImageView)this.findViewById(R.id.item_media_detail_banner_icon_iv);
        this.bgView = this.findViewById(R.id.item_media_detail_banner_bg_view);
        ItemElevation.applyDefaultElevation(this.posterIv);
        this.infoTv = (GTagTextView)this.findViewById(R.id.item_media_detail_banner_info_tv);
        this.tagTv = (GTagTextView)this.findViewById(R.id.item_media_detail_banner_tag_tv);
        ItemElevation.applyDefaultElevation(this.tagTv);
        // Activation must happen here, since GTagTextView otherwise keeps the labels hidden
        // whatever their text.
        this.tagTv.setActivated(true);
        this.infoTv.setActivated(true);
        this.setShadowEnabled(true);
        this.setFocusable(true);
        setOnPalaemonFocusListener(this);
    }

    /**
     * Empty text hides both labels through GTagTextView, and the poster is cleared both on the
     * view and in the loader.
     */
    public void clearContent() {
        this.infoTv.setText("");
        this.tagTv.setText("");
        this.posterIv.setImageBitmap(null);
        ImageLoader.clearImage(this.posterIv);
    }

    public void setPoster(String posterUrl) {
        ImageLoader.loadImage(posterUrl, this.posterIv);
    }

    public void setInfo(String infoStr) {
        this.infoTv.setText(infoStr);
    }

    public void setFocusScale(float focusScale) {
        this.focusScale = focusScale;
    }

    public void setTagColor(int color) {
        this.tagTv.setBackgroundColor(color);
    }

    public void setTagText(String tag) {
        this.tagTv.setText(tag);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(this.focusScale);
        // Scales the view handed to the callback, not a fixed child.
        builder.start(view, hasFocus);
        this.bgView.setSelected(hasFocus);
    }
}
