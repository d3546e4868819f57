/*
 * Builds a fixed 252 by 410 focusable sports tile with an image, a name, a tag-style hint and a
 * second name view that appears while the tile is focused. setName fills both name views and hides
 * the focused one when the name is empty, while setImage and setHint fill the rest. On a focus
 * change the background and image scale together, the shadow and selected state follow focus, the
 * focused name slides and fades in or out with its marquee, and the hint moves sideways. Clicks go
 * to the SportSixItemClickListener when one is set.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class SportRecommendSixItem extends ShadowLayout implements View.OnClickListener, FocusListener {

    private CFocusedBgView focusBgView;
    private CImageView imageView;
    private GTextView nameView;
    private GTagTextView hintView;
    private GTextView selectNameView;

    /**
     * Receives clicks forwarded by onClick. It stays null until setItemClickListener is called,
     * and until then clicks are dropped.
     */
    private SportSixItemClickListener itemClickListener;

    /**
     * Places the view 40 scaled units down, then starts a 195 ms translate with range 0 to 0 and a
     * 195 ms fade from 0 to 1 together.
     */
    private void enterAnimation(View view) {
        view.setTranslationY(ResourceUtils.scaleY(40));
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0, 0);
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(0, 1);
        alphaEffect.setDuration(195);
        alphaEffect.startAnimation(view);
    }

    /**
     * Starts a 195 ms translate with range scaleX(-27) to scaleY(0). slideToCenter runs on the
     * same hint on focus loss.
     */
    private void slideLeft(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(-27), ResourceUtils.scaleY(0));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }

    /**
     * Runs on focus loss with a 205 ms translate whose range is 0 to 0 in scaled units, 10 ms
     * longer than the other effects.
     */
    private void slideToCenter(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(ResourceUtils.scaleX(0), ResourceUtils.scaleY(0));
        translateEffect.setDuration(205);
        translateEffect.startAnimation(view);
    }

    /**
     * Focus gain brings in the focused name and shifts the hint, and focus loss reverses both, so
     * the hint and the focused name always change together.
     */
    private void animateFocus(boolean hasFocus) {
        if (hasFocus) {
            enterAnimation(selectNameView);
            slideLeft(hintView);
            selectNameView.startMarquee();
        } else {
            slideOut(selectNameView);
            slideToCenter(hintView);
            selectNameView.stopMarquee();
        }
    }

    /**
     * Translates with range 0 to 40 scaled units over 195 ms while fading from 1 to 0 in 150 ms,
     * so the fade ends before the move.
     */
    private void slideOut(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0, ResourceUtils.scaleY(40));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(1, 0);
        alphaEffect.setDuration(150);
        alphaEffect.startAnimation(view);
    }

    public SportRecommendSixItem(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        // Sets the tile size before inflation, so the size is fixed before any child is added.
        setGonSize(252, 410);

        LayoutInflater.from(getContext()).inflate(R.layout.base_view_sport_recommend_six_item, this);
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setShadowEnabled(true);
        // This view handles both events itself: focus drives the animations, and clicks are
        // forwarded to itemClickListener.
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
        focusBgView = findViewById(R.id.base_view_sport_recommend_six_item_bg_view);
        imageView = findViewById(R.id.base_view_sport_recommend_six_item_img);
        nameView = findViewById(R.id.base_view_sport_recommend_six_item_name);
        hintView = findViewById(R.id.base_view_sport_recommend_six_item_hint_tv);
        selectNameView = findViewById(R.id.base_view_sport_recommend_six_item_select_name_tv);

        // Elevation goes to the background, the image and the focused name, but not to the plain
        // name or the hint.
        ItemElevation.applyDefaultElevation(focusBgView);
        ItemElevation.applyDefaultElevation(imageView);
        ItemElevation.applyDefaultElevation(selectNameView);
    }

    /**
     * Only clears the drawable, without going through ImageLoader.
     */
    public void clearImage() {
        imageView.setImageDrawable(null);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }

    public void setImage(String image) {
        // The URL is passed to ImageLoader as it is, and this method does no null check.
        ImageLoader.loadImage(image, imageView);
    }

    public void setItemClickListener(SportSixItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setName(String name) {
        nameView.setText(name);
        // An empty name leaves the focused name view blank and hidden, so later focus animations
        // move an invisible view. A non-empty name makes it visible again.
        if (StringUtil.isEmpty(name)) {
            selectNameView.setText("");
            ViewVisibility.hide(selectNameView);
        } else {
            selectNameView.setText(name);
            ViewVisibility.show(selectNameView);
        }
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
        // The background and image use the same scale, 1.2142857, so they stay aligned while
        // growing on focus.
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder.setScale(1.2142857f);
        scaleAnimatorBuilder.start(focusBgView, hasFocus);

        ScaleAnimatorBuilder scaleAnimatorBuilder1 = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder1.setScale(1.2142857f);
        scaleAnimatorBuilder1.start(imageView, hasFocus);

        // The selected state, shadow and text animation all follow the same hasFocus value that
        // the scale builders get.
        focusBgView.setSelected(hasFocus);
        showShadow(hasFocus);
        animateFocus(hasFocus);
    }

    public interface SportSixItemClickListener {

        void onItemClick(View v);

    }

}
