/*
 * A focusable tour card sized 534 by 362 that shows a poster and a title, with a second copy of
 * the title in a label that appears on focus. bindData sets both titles and the poster. On a focus
 * change the poster and the focus background scale by 1.1835 together, the shadow and selected
 * state follow, and the selected label animates in or out with its marquee started or stopped.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class TourItemView extends ShadowLayout implements FocusListener {

    private CImageView posterImage;

    private CTextView titleText;

    private CTextView selectText;

    private CFrameLayout selectRoot;

    private CFocusedBgView focusBgView;

    public TourItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * The target jumps 40 scaled units down, then slides to zero offset while fading from 0 to 1,
     * both over 195 ms.
     */
    private void animateShow(View target) {
        target.setTranslationY((float) ResourceUtils.scaleHeight(40));
        TranslateEffect translateAnimator = new TranslateEffect();
        translateAnimator.setRange(0, 0);
        translateAnimator.setDuration(195);
        translateAnimator.startAnimation(target);

        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(0, 1);
        alphaEffect.setDuration(195);
        alphaEffect.startAnimation(target);
    }

    private void setSelectedState(boolean selected) {
        if (selected) {
            animateShow(selectRoot);
            selectText.startMarquee();
        } else {
            animateHide(selectRoot);
            selectText.stopMarquee();
        }
    }

    /**
     * Slides the target to 40 scaled units down over 195 ms while fading out in 150 ms, so it is
     * invisible before the slide ends.
     */
    private void animateHide(View target) {
        TranslateEffect translateAnimator = new TranslateEffect();
        translateAnimator.setRange(0, ResourceUtils.scaleHeight(40));
        translateAnimator.setDuration(195);
        translateAnimator.startAnimation(target);

        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(1, 0);
        alphaEffect.setDuration(150);
        alphaEffect.startAnimation(target);
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_tour, this);
        posterImage = (CImageView) findViewById(R.id.item_view_tour_poster_iv);

        titleText = ((CTextView) findViewById(R.id.item_view_tour_title_tv));
        selectText = ((CTextView) findViewById(R.id.item_view_tour_select_tv));

        selectRoot = ((CFrameLayout) findViewById(R.id.item_view_tour_select_root));
        focusBgView = (CFocusedBgView) findViewById(R.id.item_view_tour_bg_view);
        selectRoot = ((CFrameLayout) findViewById(R.id.item_view_tour_select_root));

        setGonWidth(534);
        setGonHeight(362);

        setShadowEnabled(true);
        setClipChildren(false);

        setFocusable(true);
        setOnPalaemonFocusListener(this);

        ItemElevation.applyDefaultElevation(posterImage);
        ItemElevation.applyDefaultElevation(selectRoot);
    }

    public void bindData(String poster, String title) {
        // A null or empty title becomes an empty string, so both labels are cleared instead of
        // keeping an old title.
        if (StringUtil.isEmpty(title)) {
            title = "";
        }

        this.selectText.setText(title);
        this.titleText.setText(title);

        // For an empty poster the bitmap is removed and the loader is asked to clear the view, so
        // the card does not keep showing a previous poster.
        if (StringUtil.isEmpty(poster)) {
            posterImage.setImageBitmap(null); // 清空资源
            ImageLoader.clearImage(posterImage);
        } else {
            ImageLoader.loadImage(poster, posterImage);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean focused) {
        // The poster and the focus background get the same scale so they grow together, each with
        // its own builder taken from the preset.
        ScaleAnimatorBuilder scale1 = ScalePresets.SCALE_LARGE.get();
        scale1.setScale(1.1835f);
        scale1.start(posterImage, focused);

        ScaleAnimatorBuilder scale2 = ScalePresets.SCALE_LARGE.get();
        scale2.setScale(1.1835f);
        scale2.start(focusBgView, focused);

        showShadow(focused);
        focusBgView.setSelected(focused);

        setSelectedState(focused);
    }

}
