/*
 * A focusable recommendation card that shows a background image, an icon, a title, either a
 * description or a rating, and an optional colored tag. bindData fills the content and picks the
 * description over the rating when a description is given, while setTagText shows or hides the
 * tag. On a focus change the card scales itself, toggles its shadow and the selected state of its
 * background view, and runs the description marquee only while the description is shown. initView
 * runs in the constructor and finds every field in the inflated layout, so the other methods rely
 * on it having run first.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class AppTopThreeView extends CRelativeLayout implements FocusListener {

    /**
     * Created on first use from a shape resource and then reused for each tag, so every tint call
     * changes this one drawable.
     */
    private GradientDrawable tagDrawable;
    private View bgView;
    private ShadowLayout shadowLayout;

    private DBImageView bgImage; // 背景
    private DBImageView iconImage; // 应用图标
    private DBTextView descText; // 描述也就是标签 简介
    private DBTextView titleText; // 应用名
    private CRatingBarView ratingBar; // 评分
    private GTagTextView tagText;// 标签

    public AppTopThreeView(Context context) {
        this(context, null);
    }

    public AppTopThreeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AppTopThreeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    /**
     * Sets VISIBLE only when the view is not already visible, and ignores a null view.
     */
    private void showView(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private GradientDrawable tintTagDrawable(int color) {
        if (tagDrawable == null) {
            tagDrawable = (GradientDrawable) ResourceUtils.getDrawable(getContext(), R.drawable.item_view_app_install_tag_shape);
        }
        tagDrawable.setColor(color);
        return tagDrawable;
    }

    /**
     * An empty tag hides the tag view and leaves its old text and background in place; otherwise
     * the text is set and the background becomes the shared drawable tinted with tagColor.
     */
    public void setTagText(String tag, int tagColor) {
        if (StringUtil.isEmpty(tag)) {
            ViewVisibility.hide(this.tagText);
            return;
        }
        tagText.setText(tag);
        tagText.setBackground(tintTagDrawable(tagColor));
        showView(tagText);
    }

    public ImageView getIconImage() {
        return iconImage;
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean focus) {
        shadowLayout.showShadow(focus);
        bgView.setSelected(focus);
        ScaleAnimatorBuilder build = ScalePresets.REPEAT_ONCE.get();
        build.setScale(1.1329787f);
        build.start(this, focus);

        // The marquee is touched only while the description is visible; when the rating is shown
        // instead, focus leaves the text alone.
        if (descText.getVisibility() == VISIBLE) {
            if (focus) {
                descText.startMarquee();
            } else {
                descText.stopMarquee();
            }
        }
    }

    public void bindData(String bgUrl, String iconUrl, String title, String desc, int rating, String tag) {
        showView(titleText);
        showView(bgImage);
        showView(iconImage);

        titleText.setText(title);

        // An empty description shows the rating bar with the given value; otherwise the
        // description is shown, and the rating bar is hidden and not updated.
        if (StringUtil.isEmpty(desc)) {
            ViewVisibility.show(ratingBar);
            ViewVisibility.hide(descText);
            ratingBar.setRatingDirect(rating);
        } else {
            ViewVisibility.show(descText);
            ViewVisibility.hide(ratingBar);
            descText.setText(desc);
        }

        ImageLoader.loadImage(iconUrl, iconImage);
        ImageLoader.loadImage(bgUrl, bgImage);

    }

    public void initView() {
        setFocusable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.item_view_app_recommend_three, this);
        // Turning off clipping lets children, such as the shadow layout, draw past their own
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_app_recommend_three_shadow_layout);
        bgView = findViewById(R.id.iv_app_top_three_bg_view);
        shadowLayout.setShadowEnabled(true);

        bgImage = (DBImageView) findViewById(R.id.iv_app_top_three_bg);
        ItemElevation.applyDefaultElevation(bgImage);

        iconImage = (DBImageView) findViewById(R.id.iv_app_top_three_icon);

        descText = (DBTextView) findViewById(R.id.tv_app_top_three_desc);
        titleText = (DBTextView) findViewById(R.id.tv_app_top_three_title);
        ratingBar = (CRatingBarView) findViewById(R.id.bar_app_top_three_rating);
        tagText = (GTagTextView) findViewById(R.id.view_app_recommend_three_tag_tv);
        ItemElevation.applyDefaultElevation(tagText);
        setOnPalaemonFocusListener(this);
    }
}
