/*
 * A wide banner card that handles its own focus. On focus it selects the background, scales the
 * image and the background by 1.0566, and shows its shadow. It also slides the tag one way and the
 * info text and the label view the other way. Blur passes false to the same scale animators,
 * deselects the background and runs the labels through moveToCenter. marginX and marginY hold the
 * slide distances that the move methods read, and setBannerWidth updates marginX when the card's
 * height changes.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class BaseSingleBannerItemView extends ShadowLayout implements FocusListener {
    private CImageView bannerImage;
    private GTagTextView tagText;
    private GTagTextView infoText;
    private View bgView;
    /**
     * The focus growth fraction: 1 + 0.0566 is the scale given to both animators, and the same
     * fraction sizes the label offsets.
     */
    private float scale = 0.0566f;
    // 聚焦放大后标签需要平移的距离
    private int marginX = Math.round(318 * scale / 2f );
    /**
     * marginX is round(318 × 0.0566 / 2) = round(8.999) = 9. marginY is round(1662 × 0.0566 / 2) =
     * round(47.03) = 47. These are half the growth of the 318 height and the 1662 width set in
     * initView. moveLeft and moveRight use marginY on the x axis and marginX on the y axis.
     */
    private int marginY = Math.round(1662 * scale / 2f );
    private FSportItemLabelView labelView;

    public BaseSingleBannerItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_single_banner_item, this);
        bannerImage = (CImageView) findViewById(R.id.base_single_banner_item_banner_iv);
        bgView = findViewById(R.id.base_single_banner_item_bg_view);

        infoText = (GTagTextView) findViewById(R.id.base_single_banner_item_info_tv);
        tagText = (GTagTextView) findViewById(R.id.base_single_banner_item_tag_tv);
        labelView = (FSportItemLabelView) findViewById(R.id.base_single_banner_item_info_label_view);
        setGonWidth(1662);
        setGonHeight(318);
        setOnPalaemonFocusListener(this);
        setShadowEnabled(true);
        ItemElevation.applyDefaultElevation(tagText);
        ItemElevation.applyDefaultElevation(bannerImage);
        setFocusable(true);
        // Passes 1000 as the label view's maximum text width.
        setLabelMargin(1000);
    }


    public void clearImage(){
        bannerImage.setImageDrawable(null);
        ImageLoader.clearImage(bannerImage);
    }

    public void hideLabelView() {
        ViewVisibility.hide(labelView);
    }

    public void setBannerImage(String url) {
        ImageLoader.loadImage(url, bannerImage);
    }

    public void setInfoText(String infoText) {
        this.infoText.setText(infoText);
    }


    public void setLabel(Integer integer, String str) {
        labelView.setLabel(integer, str);
    }

    public void setTagText(String tagText) {
        this.tagText.setText(tagText);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder.setScale(1 + scale);
        scaleAnimatorBuilder.start(bannerImage, hasFocus);

        ScaleAnimatorBuilder scaleAnimatorBuilder2 = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder2.setScale(1 + scale);
        scaleAnimatorBuilder2.start(bgView, hasFocus);

        showShadow(hasFocus);
        animateLabels(hasFocus);
    }

    public void setTagTextColor(String tagText, int tagColor) {
        this.tagText.setText(tagText);
        this.tagText.setBackgroundColor(tagColor);
    }

    public void setBannerWidth(Integer integer) {
        // Ignores null, zero, negative and unchanged values. The value becomes the height of both
        // the card and the image. marginX is then recomputed with truncation: 400 gives (int)(400
        // × 0.0566 / 2) = (int)11.32 = 11.
        if (integer == null || integer <= 0 || getGonHeight() == integer) {
            return;
        }
        setGonHeight(integer);
        bannerImage.setGonHeight(integer);
        marginX = (int)(integer * scale / 2f);
    }

    public void setLabelMargin(int margin) {
        labelView.setMaxTextWidth(margin);
    }

    public void showLabelView() {
        ViewVisibility.show(labelView);
    }

    private void moveToCenter(View view){
        TranslateEffect effect = new TranslateEffect();
        effect.setRange(ResourceUtils.scaleX(0), ResourceUtils.scaleY(0));
        // The move with a (0, 0) range takes 205 ms, against 195 ms for the outward moves.
        effect.setDuration(205);
        effect.startAnimation(view);
    }

    private void animateLabels(boolean focus) {
        if(focus){
            // The tag goes right and up, while the info text and the label go left and down. The
            // moves are marginY across and marginX vertically, both scaled through ResourceUtils.
            moveRight(tagText);
            moveLeft(infoText);
            moveLeft(labelView);
        }else{
            moveToCenter(tagText);
            moveToCenter(infoText);
            moveToCenter(labelView);
        }
    }

    private void moveLeft(View view){
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(-marginY), ResourceUtils.scaleY(marginX));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }
    private void moveRight(View view){
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(marginY), ResourceUtils.scaleY(-marginX));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }
}
