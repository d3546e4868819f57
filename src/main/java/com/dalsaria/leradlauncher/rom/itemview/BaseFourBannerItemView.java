/*
 * A focusable card with a shadow that inflates its banner layout into itself and offers setters
 * for an image, an info line and a colored tag. Callers fill it through setBannerImage,
 * setInfoText and setTagInfo. They call reset before binding new data, so that no earlier image,
 * text or tag color is left showing.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

public class BaseFourBannerItemView extends ShadowLayout {

    protected CImageView bannerImage;
    protected GTagTextView tagText;
    protected GTagTextView infoText;
    private  View bgView;

    public BaseFourBannerItemView(Context context) {
        super(context);
        initView();

    }

    private void initView() {
        setShadowEnabled(true);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_base_four_banner_item, this);
        setFocusable(true);
        // The width is fixed here at 393 through setGonWidth; this class never sets a height.
        setGonWidth(393);
        bannerImage = (CImageView) findViewById(R.id.base_four_banner_item_banner_iv);
        bgView = findViewById(R.id.base_four_banner_bg_view);

        infoText = (GTagTextView) findViewById(R.id.base_four_banner_item_info_tv);
        tagText = (GTagTextView) findViewById(R.id.base_four_banner_item_tag_tv);
        ItemElevation.applyDefaultElevation(tagText);
        ItemElevation.applyDefaultElevation(bannerImage);
    }

    /**
     * Clears the image both directly and through ImageLoader, and empties both texts. It also
     * makes the tag background transparent, unlike clearTag, which leaves the color as it was.
     */
    public void reset(){
        bannerImage.setImageDrawable(null);
        ImageLoader.clearImage(bannerImage);

        infoText.setText("");
        tagText.setText("");
        tagText.setBackgroundColor(Color.TRANSPARENT);
    }

    public void clearInfo() {
        infoText.setText("");
    }

    public void clearTag() {
        tagText.setText("");
    }

    public void setBannerImage(String url) {
        ImageLoader.loadImage(url, bannerImage);
    }

    public void setInfoText(String infoText) {
        this.infoText.setText(infoText);
    }

    public void setTagInfo(LabelInfoExtra labelInfo) {
        // The tag color string is parsed by ColorParser. labelInfo must be non-null, because it is
        // dereferenced without a check.
        tagText.setText(labelInfo.getTag());
        tagText.setBackgroundColor(ColorParser.parseColor(labelInfo.getTagColor()));
    }

    @Override
    public void setSelected(boolean selected) {
        // Forwards the selected state to bgView only. super is not called, so this card's own
        // selected flag does not change.
        bgView.setSelected(selected);
    }
}
