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
import com.dalsaria.palaemon.view.DBView;

/**
 * A logo above a name, as a team is shown, with a mark in the corner for the selected state.
 */
public class LogoTitleItemView extends ShadowLayout implements FocusListener {
    /** The selected mark; its owner sets its picture. */
    public final DBView selectionView;
    private final CImageView logoView;
    private final GTextView nameView;

    public LogoTitleItemView(Context context) {
        super(context);
        setGonSize(200, 220);
        setFocusable(true);
        setClipChildren(false);
        setShadowEnabled(true);
        setOnPalaemonFocusListener(this);
        logoView = new CImageView(context);
        logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        logoView.setId(View.generateViewId());
        LayoutParams logoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(logoView, logoParams);
        logoView.setGonHeight(150);
        nameView = new GTextView(context, null);
        nameView.setGravity(Gravity.CENTER);
        nameView.setSingleLine(true);
        LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        nameParams.addRule(BELOW, logoView.getId());
        addView(nameView, nameParams);
        selectionView = new DBView(context);
        LayoutParams markParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        markParams.addRule(ALIGN_PARENT_END);
        addView(selectionView, markParams);
        selectionView.setGonSize(40, 40);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setImage(String url) {
        ImageLoader.loadImage(url, logoView);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        showShadow(hasFocus);
        new ScaleAnimatorBuilder().setScale(1.1f).start(this, hasFocus);
    }
}
