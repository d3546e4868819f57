/*
 * A banner card for a three-across row that animates itself on focus. The image and the background
 * are given a 1.133 scale, the shadow shows, the background is selected, and the tag and info
 * labels slide apart diagonally. Blur passes false to the same scale animators and runs both
 * labels through moveToCenter. Callers fill the card with setBannerImage, setInfoText and either
 * setTagText or setTagTextColor.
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
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class BaseThreeBannerItemView extends ShadowLayout implements FocusListener {

    protected CImageView bannerImage;
    protected GTagTextView tagText, infoText;
    /**
     * The growth fraction on focus; 1 + 0.133 is the scale passed to both animators.
     */
    private float scale = 0.133f;
    // 聚焦放大后标签需要平移的距离
    private int marginX = Math.round(534 * scale / 2f );
    /**
     * marginX = round(534 × 0.133 / 2) = round(35.51) = 36, and marginY = round(376 × 0.133 / 2) =
     * round(25.00) = 25. These are half the growth of the 534 width and the 376 height set in
     * initView; x moves use marginX and y moves use marginY.
     */
    private int marginY = Math.round(376 * scale / 2f );
    private  View bgView;

    public BaseThreeBannerItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_three_banner_item, this);
        bannerImage = (CImageView) findViewById(R.id.base_three_banner_item_banner_iv);
        infoText = (GTagTextView) findViewById(R.id.base_three_banner_item_info_tv);
        bgView = findViewById(R.id.base_three_banner_bg_view);

        tagText = (GTagTextView) findViewById(R.id.base_three_banner_item_tag_tv);

        ItemElevation.applyDefaultElevation(tagText);
        ItemElevation.applyDefaultElevation(bannerImage);
        setGonWidth(534);
        setGonHeight(376);
        // The card listens to its own focus, so the listener names the scale targets explicitly
        // instead of using its view argument.
        setOnPalaemonFocusListener(this);
        setShadowEnabled(true);
        setFocusable(true);
    }


    public void clearImage(){
        bannerImage.setImageDrawable(null);
        ImageLoader.clearImage(bannerImage);
    }
    public void setBannerImage(String url){
        ImageLoader.loadImage(url, bannerImage);
    }


    public void setInfoText(String infoText) {
        this.infoText.setText(infoText);
    }



    public void setTagText(String tagText) {
        this.tagText.setText(tagText);
    }

    /**
     * Sets the tag text together with a ready color int; setTagText alone leaves the existing
     * background color.
     */
    public void setTagTextColor(String tagText,int tagColor) {
        this.tagText.setText(tagText);
        this.tagText.setBackgroundColor(tagColor);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder.setScale(1 +scale);
        scaleAnimatorBuilder.start(bannerImage, hasFocus);
        ScaleAnimatorBuilder scaleAnimatorBuilder2 = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder2.setScale(1 + scale);
        scaleAnimatorBuilder2.start(bgView, hasFocus);

        showShadow(hasFocus);
        bgView.setSelected(hasFocus);
        animateLabels(hasFocus);
    }

    private void moveToCenter(View view){
        TranslateEffect effect = new TranslateEffect();
        effect.setRange(ResourceUtils.scaleX(0), ResourceUtils.scaleY(0));
        effect.setDuration(205);
        effect.startAnimation(view);
    }

    private void animateLabels(boolean focus) {
        if(focus){
            // Focus moves the tag right and up by (36, 25) before ResourceUtils scaling, and the
            // info text left and down by the same amounts. Blur returns both with a 205 ms move,
            // against 195 ms outward.
            moveRight(tagText);
            moveLeft(infoText);
        }else{
            moveToCenter(tagText);
            moveToCenter(infoText);
        }
    }

    private void moveLeft(View view){
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(-marginX), ResourceUtils.scaleY(marginY));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }
    private void moveRight(View view){
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(marginX), ResourceUtils.scaleY(-marginY));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }
}
