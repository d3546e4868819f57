/*
 * A wide banner card with an image, an info label and a tag label, fixed at 816 by 332 through
 * setGonWidth and setGonHeight. On a focus change the banner image and the background view scale
 * by 1 + scaleFactor, and the shadow and the background's selected state follow the focus. The two
 * labels slide apart diagonally on focus and are animated back toward zero offset on loss. Content
 * arrives through setImage, setInfoText and the tag setters, and clearImage empties the banner.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class BaseDoubleBannerItemView extends ShadowLayout implements FocusListener {

    private View bgView;
    protected CImageView bannerImage;
    protected GTagTextView infoText;
    protected GTagTextView tagText;

    // 缩放系数
    private float scaleFactor = 0.132f;
    /**
     * Field initializers run in order, so scaleFactor is set before these: offsetY = round(362 *
     * 0.132 / 2) = round(23.892) = 24 and offsetX = round(816 * 0.132 / 2) = round(53.856) = 54,
     * both later passed through ResourceUtils scaling.
     */
    private int offsetY = Math.round((362 * scaleFactor) / 2);
    private int offsetX = Math.round((816 * scaleFactor) / 2);

    public BaseDoubleBannerItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_base_double_banner_item, this);
        bannerImage = (CImageView) findViewById(R.id.base_double_banner_item_banner_iv);
        infoText = (GTagTextView) findViewById(R.id.base_double_banner_item_info_tv);
        bgView = findViewById(R.id.base_double_banner_bg_view);
        tagText = (GTagTextView) findViewById(R.id.base_double_banner_item_tag_tv);
        ItemElevation.applyDefaultElevation(tagText);
        ItemElevation.applyDefaultElevation(bannerImage);
        setGonWidth(816);
        setGonHeight(332);
        setOnPalaemonFocusListener(this);
        setShadowEnabled(true);
        setFocusable(true);
    }

    /**
     * Animates the view toward zero offset over 205 ms, a little longer than the 195 ms slides
     * out.
     */
    private void resetViewPosition(View view) {
        TranslateEffect effect = new TranslateEffect();
        effect.setRange(ResourceUtils.scaleWidth(0), ResourceUtils.scaleHeight(0));
        effect.setDuration(205);
        effect.startAnimation(view);
    }

    /**
     * On focus the tag moves right and up while the info label moves left and down by the same
     * offsets, so the two labels part; on loss both go back.
     */
    private void updateTagPosition(boolean isScale) {
        if (isScale) {
            slideViewRight(tagText); // 右移
            slideViewLeft(infoText); // 左移
        } else {
            resetViewPosition(tagText);
            resetViewPosition(infoText);
        }
    }

    private void slideViewLeft(View view) {
        TranslateEffect effect = new TranslateEffect();
        effect.setRange(ResourceUtils.scaleWidth(-offsetX), ResourceUtils.scaleHeight(offsetY));
        effect.setDuration(195);
        effect.startAnimation(view);
    }

    private void slideViewRight(View view) {
        TranslateEffect effect = new TranslateEffect();
        effect.setRange(ResourceUtils.scaleWidth(offsetX), ResourceUtils.scaleHeight(-offsetY));
        effect.setDuration(195);
        effect.startAnimation(view);
    }

    /**
     * Drops the current drawable at once, then has the loader clear its own state for this view.
     */
    public void clearImage() {
        bannerImage.setImageDrawable(null);
        ImageLoader.clearImage(bannerImage);
    }

    public void setImage(String imageUrl) {
        ImageLoader.loadImage(imageUrl, this.bannerImage);
    }

    public void setInfoText(String text) {
        infoText.setText(text);
    }

    public void setTagText(String tag) {
        tagText.setText(tag);
    }

    //设置Tag和颜色
    public void setTagTextAndColor(String tag, int tagColor) {
        // Sets a flat background color on the tag, replacing whatever background the layout gave
        // it.
        tagText.setText(tag);
        tagText.setBackgroundColor(tagColor);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder bannerImageBuilder = ScalePresets.SCALE_LARGE.get();
        // Both builders use 1 + 0.132 = 1.132, so the image and the background grow by the same
        // amount.
        bannerImageBuilder.setScale(scaleFactor + 1);
        bannerImageBuilder.start(bannerImage, hasFocus);

        ScaleAnimatorBuilder bgViewBuilder = ScalePresets.SCALE_LARGE.get();
        bgViewBuilder.setScale(scaleFactor + 1);
        bgViewBuilder.start(bgView, hasFocus);

        showShadow(hasFocus);  // 阴影动画
        bgView.setSelected(hasFocus);
        updateTagPosition(hasFocus); // 文字左右偏移
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
    }

}
