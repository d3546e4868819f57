/*
 * A focusable tile for a short-video feed. afterInflate looks up the child views and sets their
 * starting state, and bindItem then fills the poster, both titles, the score text and the playing
 * tag for one item. Focus drives two paths. onFocusChange toggles the shadow and the background's
 * selected state at once. createFocusAnimator builds the score, selected-name and name animations,
 * and onAnimationEnd then starts or stops the marquee depending on whether focus is still held.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class ShortVideoItemView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    public static final String TAG5 = ShortVideoItemView.class.getSimpleName();

    public ShortVideoItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_short_video;
    }

    /**
     * 焦点缩放作用在阴影布局上
     */
    @Override
    protected void applyFocusScale(View itemView, boolean isFocused) {
        super.applyFocusScale(imgRoot, isFocused);
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        // Enlarges by 20% on both axes when focused, and applyFocusScale routes this scale to
        // imgRoot.
        setFocusScale(1.2f, 1.2f);
        XRelativeLayout rootV = (XRelativeLayout) findViewById(R.id.view_short_video_item_root);
        imgRoot = (ShadowLayout) findViewById(R.id.view_short_video_item_img_root);
        imgRootBg = findViewById(R.id.view_short_video_item_img_root_bg_view);
        poster = (XImageView) findViewById(R.id.view_short_video_item_poster_iv);
        ViewHelper.setGone(poster);
        tagLayout = (XLinearLayout) findViewById(R.id.view_short_video_item_tag_ll);
        tagAnimView = (LottieAnimationView) findViewById(R.id.view_short_video_item_tag_anim_View);
        scoreView = (XTextView) findViewById(R.id.view_short_video_item_score_tv);
        // The score text uses the condensed Roboto face from AppFonts.
        scoreView.setTypeface(AppFonts.robotoCondensed.get());
        nameView = (XTextView) findViewById(R.id.view_short_video_item_name_tv);
        selectNameRoot = (XFrameLayout) findViewById(R.id.view_short_video_item_select_name_root);
        selectNameView = (XTextView) findViewById(R.id.view_short_video_item_select_name_tv);

        // The selected-name block and the playing tag start out gone. The focus animator fades
        // selectNameRoot in, and bindItem shows tagLayout only for a playing item.
        ViewHelper.setGone(selectNameRoot);
        ViewHelper.setGone(tagLayout);
        imgRoot.setShadowEnabled(true);
        ViewGroup.LayoutParams layoutParams1 = tagAnimView.getLayoutParams();
        // The Lottie tag gets a fixed 14 by 20 size, scaled through ScreenAdapter so its
        // proportions match the rest of the scaled layout.
        layoutParams1.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleSize(14);
        layoutParams1.height = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleSize(20);
        tagAnimView.setLayoutParams(layoutParams1);

        setShadowActive(false);
        // Registers this view as its own listener so that onFocusChange updates the shadow and
        // background on every focus change.
        setOnFocusChangeListener(this);
    }

    private LottieAnimationView tagAnimView;
    private XLinearLayout tagLayout;

    /**
     * 焦点切换时评分上移、选中名称淡入、普通名称淡出
     */
    @Override
    protected Animator createFocusAnimator(View itemView, boolean isFocus) {
        PropertyAnimation.Builder builderScore = new PropertyAnimation.Builder();
        builderScore.setTarget(scoreView);
        builderScore.setFirstProperty(View.TRANSLATION_Y);
        // The start values mirror the end values, so each direction begins where the other ended.
        // On focus the score moves from 0 up to -scaleHeight(30), and on blur it moves back to 0.
        builderScore.setFirstStart(isFocus ? 0 : -ResourceUtils.scaleHeight(30));
        builderScore.setFirstEnd(isFocus ? -ResourceUtils.scaleHeight(30) : 0);
        ValueAnimator translationYAnimatorScore = builderScore.build().createAnimator();

        PropertyAnimation.Builder builderSRoot = new PropertyAnimation.Builder();
        builderSRoot.setTarget(selectNameRoot);
        builderSRoot.setFirstProperty(View.TRANSLATION_Y);
        // On focus the selected-name block slides up from half its own height (for example from 20
        // px to 0 for a 40 px block) while its alpha goes from 0 to 1. Before layout getHeight()
        // is 0, so only the fade would show.
        builderSRoot.setFirstStart(isFocus ? selectNameRoot.getHeight() / 2 : 0);
        builderSRoot.setFirstEnd(isFocus ? 0 : selectNameRoot.getHeight() / 2);

        builderSRoot.setSecondProperty(View.ALPHA);
        builderSRoot.setSecondStart(isFocus ? 0 : 1);
        builderSRoot.setSecondEnd(isFocus ? 1 : 0);
        ValueAnimator translationYAnimatorSRoot = builderSRoot.build().createAnimator();
        PropertyAnimation.Builder builderName = new PropertyAnimation.Builder();
        builderName.setTarget(nameView);
        builderName.setFirstProperty(View.ALPHA);
        // The plain name fades opposite to the selected name, so only one of the two titles is
        // visible once the animation ends.
        builderName.setFirstStart(isFocus ? 1 : 0);
        builderName.setFirstEnd(isFocus ? 0 : 1);
        ValueAnimator translationYAnimatorNames = builderName.build().createAnimator();
        return AnimUtil.sequence(150, 0, translationYAnimatorScore, translationYAnimatorSRoot, translationYAnimatorNames);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Focus is checked when the animation ends, not when it starts. A quick focus then blur
        // therefore leaves the marquee stopped.
        if (hasFocus()) {
            selectNameView.startMarquee();
        } else {
            selectNameView.stopMarquee();
        }
    }

    //处理选中态的XRelativeLayout背景View
    private View imgRootBg;
    //处理选中态的海报图
    public XImageView poster;
    //Score
    private XTextView scoreView;
    //影片名称显示
    private XTextView nameView;
    //处理选中态的 显示当前的名称
    private XFrameLayout selectNameRoot;
    //处理选中态的 显示当前的名称    显示框
    private XTextView selectNameView;
    //处理选中态的阴影布局
    private ShadowLayout imgRoot;

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view == null) {
            return;
        }
        // The shadow and the background's selected state follow focus immediately, separately from
        // the animated children.
        imgRoot.showShadow(hasFocus);
        imgRootBg.setSelected(hasFocus);
    }

    /**
     * 影片海报
     * 影片名称
     * 评分栏文字
     * 是否正在播放
     */
    public void bindItem(String posterUrl, String videoName, String resourceType, boolean isPlaying) {
        ImageLoader.loadImage(posterUrl, poster);
        nameView.setText(videoName);
        selectNameView.setText(videoName);
        // The score slot displays the resourceType string passed in.
        scoreView.setText(resourceType);
        tagLayout.setVisibility(isPlaying ? VISIBLE : GONE);
        if (isPlaying) {
            // playAnimation is called only when the tag is not already animating, so rebinding an
            // item that is already playing does not call it again.
            if (!tagAnimView.isAnimating()) {
                tagAnimView.playAnimation();
            }
        } else {
            tagAnimView.clearAnimation();
        }
    }


}
