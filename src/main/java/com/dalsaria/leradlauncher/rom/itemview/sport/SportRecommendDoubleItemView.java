/*
 * Shows a wide recommended item with a poster, a corner tag and a label bar. setPoster, setTag and
 * setLabel fill these views, and clearPoster and clearTag reset them. Focus scales the card,
 * toggles its shadow and background selection, and runs the label marquee. It is also passed on to
 * focusListener when one is present, while clicks go to the optional ClickListener.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class SportRecommendDoubleItemView extends ShadowLayout implements FocusListener, View.OnClickListener {
    private CImageView posterIv;
    private CFocusedBgView bgView;
    private GTagTextView tagTv;// 角标
    private FSportItemLabelView labelView;
    private FocusListener focusListener;
    private ClickListener listener;

    public SportRecommendDoubleItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Clears the text and hides the tag through ViewVisibility.invisible; setTag makes it VISIBLE
     * again directly.
     */
    public void clearTag() {
        tagTv.setText("");
        ViewVisibility.invisible(tagTv);
    }

    public void initViews() {
        setGonSize(816, 362);
        inflate(getContext(), R.layout.base_view_sport_recommend_double_item, this);
        setClipChildren(false);
        setClipToPadding(false);
        showShadow(true);
        setFocusable(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        bgView = findViewById(R.id.base_view_sport_recommend_double_item_bg_view);

        posterIv = findViewById(R.id.base_view_sport_recommend_double_item_img);
        labelView = findViewById(R.id.base_view_sport_recommend_double_item_label);
        // The label's maximum text width is the same 816 passed to setGonSize for the card's
        // width.
        labelView.setMaxTextWidth(816);

        tagTv = findViewById(R.id.base_view_sport_recommend_double_item_tag_tv);

        ItemElevation.applyDefaultElevation(tagTv);
        ItemElevation.applyDefaultElevation(posterIv);
    }

    public void clearPoster() {
        posterIv.setImageDrawable(null);
    }

    public void setPoster(String poster) {
        // Unlike SportHighlightsItemView.setPoster, a null poster is passed straight to
        // ImageLoader here without a separate branch.
        ImageLoader.loadImage(poster, posterIv);
    }

    public void setLabel(Integer labelStyle, String labelText) {
        labelView.setLabel(labelStyle, labelText);
    }

    /**
     * color goes to View.setBackgroundColor, so it must be a packed color value, not a resource
     * id.
     */
    public void setTag(String tag, int color) {
        tagTv.setText(tag);
        tagTv.setBackgroundColor(color);
        tagTv.setVisibility(View.VISIBLE);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder scaleAnimator = new ScaleAnimatorBuilder();
        scaleAnimator.setScale(1.132353F);
        scaleAnimator.start(this, hasFocus);
        showShadow(hasFocus);
        bgView.setSelected(hasFocus);
        // The label's marquee runs only while the card has focus.
        labelView.setMarquee(hasFocus);
        if (focusListener != null) {
            focusListener.onItemFocusChange(view, hasFocus);
        }
    }

    public interface ClickListener {
        void onItemClick(View v);
    }

    public interface FocusListener {
        void onItemFocusChange(View v, boolean hasFocus);
    }
}
