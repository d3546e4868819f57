package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;

/**
 * A banner poster with a corner tag and an info line, that grows by its focus scale while focused.
 */
public class PosterItemView extends ShadowLayout implements FocusListener {
    private final CImageView posterView;
    private final GTagTextView tagView;
    private final GTextView infoView;
    private float focusScale = 1f;

    public PosterItemView(Context context) {
        super(context);
        setGonHeight(330);
        setFocusable(true);
        setClipChildren(false);
        setShadowEnabled(true);
        setOnPalaemonFocusListener(this);
        posterView = new CImageView(context);
        posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tagView = new GTagTextView(context, null);
        LayoutParams tagParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tagParams.addRule(ALIGN_PARENT_END);
        addView(tagView, tagParams);
        infoView = new GTextView(context, null);
        infoView.setGravity(Gravity.START);
        LayoutParams infoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(infoView, infoParams);
    }

    /** The scale the poster grows to on focus; 0 or 1 for none. */
    public void setFocusScale(float focusScale) {
        this.focusScale = focusScale;
    }

    /** The width in design pixels. */
    public void setItemWidth(int width) {
        setGonWidth(width);
    }

    public void clearContent() {
        posterView.setImageDrawable(null);
        ImageLoader.clearImage(posterView);
        tagView.setText("");
        tagView.setVisibility(GONE);
        infoView.setText("");
    }

    public void setPoster(String url) {
        ImageLoader.loadImage(url, posterView);
    }

    public void setInfo(String info) {
        infoView.setText(info);
    }

    public void setTagText(String text) {
        tagView.setText(text);
        tagView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setTagColor(int color) {
        tagView.setBackgroundColor(color);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        showShadow(hasFocus);
        if (focusScale != 0 && focusScale != 1) {
            new ScaleAnimatorBuilder().setScale(focusScale).start(this, hasFocus);
        }
    }
}
