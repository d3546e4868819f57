/*
 * Builds a fixed 534 by 376 focusable sports tile with an image, a coloured tag and a label view.
 * setImage, setTag, clearTag and setLabel fill it: setTag shows the tag and clearTag hides it. On
 * a focus change the whole tile scales, the background is selected, the label marquee and the
 * shadow follow focus, and then the optional focus listener is told. Clicks are forwarded to the
 * click listener when one is set.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportItemLabelView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.view.DBImageView;
import com.yangqi.rom.launcher.free.R;

public class SportRecommendThreeItem extends ShadowLayout implements FocusListener, View.OnClickListener {

    private CFocusedBgView focusBgView;
    private DBImageView imageView;
    private GTagTextView tagView;
    private FSportItemLabelView labelView;

    private SportThreeItemClickListener itemClickListener;

    /**
     * When non-null, it is told of each focus change after the tile's own effects have been
     * applied.
     */
    private SportThreeFocusListener focusListener;

    public SportRecommendThreeItem(Context context) {

        super(context);
        initView();

    }

    /**
     * Hides the tag; setTag sets text and color and shows the view again.
     */
    public void clearTag() {
        tagView.setText("");
        ViewVisibility.hide(tagView);
    }

    public void initView() {

        setGonSize(534, 376);

        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_three_item, this);
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowEnabled(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
        focusBgView = findViewById(R.id.base_view_sport_recommend_three_item_img_bg_view);
        imageView = findViewById(R.id.base_view_sport_recommend_three_item_img);
        tagView = findViewById(R.id.base_view_sport_recommend_three_item_tag_tv);
        labelView = findViewById(R.id.base_view_sport_recommend_three_item_label);
        // Caps the label text at 534, the same value as the tile width set above.
        labelView.setMaxTextWidth(534);

        // Elevation goes to the image and the tag only, not to the label.
        ItemElevation.applyDefaultElevation(imageView);
        ItemElevation.applyDefaultElevation(tagView);

    }

    public void clearImage() {
        imageView.setImageDrawable(null);
    }

    public void setImage(String image) {

        ImageLoader.loadImage(image, imageView);

    }

    /**
     * Passes the possibly null Integer type and the text to the label view unchanged.
     */
    public void setLabel(Integer labelType, String labelText) {

        labelView.setLabel(labelType, labelText);

    }

    public void setTag(String text, int color) {
        tagView.setText(text);
        // The colour becomes the tag view's background, not its text colour.
        tagView.setBackgroundColor(color);
        tagView.setVisibility(View.VISIBLE);
    }

    public void setItemClickListener(SportThreeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Passes on the clicked view. With no listener the click does nothing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {

        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder.setScale(1.1329787f);
        // The builder is started on this view itself, so the image, tag and label all scale
        // together by 1.1329787.
        scaleAnimatorBuilder.start(this, hasFocus);
        focusBgView.setSelected(hasFocus);

        labelView.setMarquee(hasFocus);

        showShadow(hasFocus);

        // Runs last, after the scale, selected state, marquee and shadow, and passes the view that
        // got the focus change.
        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }

    }

    public interface SportThreeItemClickListener {

        void onItemClick(View v);

    }

    public interface SportThreeFocusListener {

        void onFocusChange(View v, boolean hasFocus);

    }

}
