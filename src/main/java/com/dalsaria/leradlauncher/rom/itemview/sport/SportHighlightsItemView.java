/*
 * Shows one video in a sports highlights row: a poster, a time text and a name held in two views,
 * one plain and one that appears only on focus. setName, setPoster and setTime fill the views
 * looked up in initViews. On focus the background and poster scale up, the focus-only name slides
 * up, fades in and starts its marquee, and the time text shifts left; losing focus reverses each
 * of these. A click goes to the optional ClickListener, whose true result hides the focus-only
 * name. onWindowFocusChanged makes that name visible again when window focus returns while the
 * item is focused.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.alps.util.TextUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTagTextView;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.xfunc.condition.Conditions;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

/**
 * 体育精选的视频项
 */
public class SportHighlightsItemView extends ShadowLayout implements View.OnClickListener, FocusListener {
    public CImageView posterIv;
    private CFocusedBgView bgView;
    public GTagTextView timeTv;
    private GTextView nameTv;
    /**
     * A second copy of the name that is animated in and out with focus, while nameTv keeps the
     * name statically.
     */
    private GTextView selectNameTv;
    private ClickListener listener;

    public SportHighlightsItemView(Context context) {
        super(context);
        initViews();
    }

    protected void initViews() {
        setGonSize(393, 290);// 设置宽高
        inflate(getContext(), R.layout.base_view_sport_highlights_item, this);
        // 设置默认的数据
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        showShadow(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
        bgView = findViewById(R.id.base_view_sport_highlights_item_img_root_bg_view);
        posterIv = findViewById(R.id.base_view_sport_highlights_item_poster_iv);
        timeTv = findViewById(R.id.base_view_sport_highlights_item_time_tv);
        nameTv = findViewById(R.id.base_view_sport_highlights_item_name_tv);
        selectNameTv = findViewById(R.id.base_view_sport_highlights_item_select_name_tv);
        // Default elevation is applied to the poster, background and focus-only name.
        ItemElevation.applyDefaultElevation(posterIv);
        ItemElevation.applyDefaultElevation(bgView);
        ItemElevation.applyDefaultElevation(selectNameTv);
    }

    public void clearPoster() {
        posterIv.setImageDrawable(null);
    }

    public void setName(String name) {
        // Both name views always receive the same text; a name that TextUtil.isEmpty reports as
        // empty sets "" on both.
        if (TextUtil.isEmpty(name)) {
            nameTv.setText("");
            selectNameTv.setText("");
        } else {
            nameTv.setText(name);
            selectNameTv.setText(name);
        }
    }

    public void setPoster(String poster) {
        // A null poster clears the image directly without going through the loader; an empty
        // string is still handed to ImageLoader.
        if (poster == null) {
            posterIv.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(poster, posterIv);
        }
    }

    @Override
    public void onClick(View v) {
        Conditions.consumeIfNonNull(listener, listener -> {
            // A true return from the listener hides the focus-only name; false leaves it as it is.
            if (listener.onItemClick(v)) {
                hideSelectName();
            }
        });
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Two separate animators scale only bgView and posterIv by the same factor, so timeTv and
        // selectNameTv are moved by the translate and alpha effects below rather than by this
        // scaling.
        ScaleAnimatorBuilder bgAnimator = new ScaleAnimatorBuilder();
        bgAnimator.setScale(1.1857506F);
        bgAnimator.start(bgView, hasFocus);
        ScaleAnimatorBuilder posterAnimator = new ScaleAnimatorBuilder();
        posterAnimator.setScale(1.1857506F);
        posterAnimator.start(posterIv, hasFocus);
        bgView.setSelected(hasFocus);
        animateFocus(hasFocus);
        showShadow(hasFocus);
    }

    /**
     * Gaining focus brings the name in from below with a fade and moves the time text left. Losing
     * focus sends the name down, fades it out and returns the time text.
     */
    private void animateFocus(final boolean hasFocus) {
        if (hasFocus) {
            animateFocusIn(selectNameTv);
            animateTimeIn(timeTv);
            selectNameTv.startMarquee();
        } else {
            animateFocusOut(selectNameTv);
            animateTimeReset(timeTv);
            selectNameTv.stopMarquee();
        }
    }

    private void animateTimeReset(View timeTv) {
        TranslateEffect translate = new TranslateEffect();
        // Passes a zero offset on both axes, undoing the -37 horizontal shift from animateTimeIn.
        // It runs 205 ms, 10 ms longer than the other moves.
        translate.setRange(ResourceUtils.scaleWidth(0), ResourceUtils.scaleHeight(0));
        translate.setDuration(205);
        translate.startAnimation(timeTv);
    }

    private void animateFocusIn(View selectName) {
        // The name is placed 40 scaled units down before animating, so each focus-in starts from
        // the same point even if an earlier exit animation was cut short.
        selectName.setTranslationY(ResourceUtils.scaleHeight(40));
        TranslateEffect translate = new TranslateEffect();
        translate.setRange(0, 0);
        translate.setDuration(195);
        translate.startAnimation(selectName);

        AlphaEffect alpha = new AlphaEffect();
        // The fade from 0 to 1 runs for the same 195 ms as the slide, so the name becomes fully
        // opaque just as it reaches its resting place.
        alpha.setRange(0, 1);
        alpha.setDuration(195);
        alpha.startAnimation(selectName);
    }

    private void animateTimeIn(View timeTv) {
        TranslateEffect translate = new TranslateEffect();
        // Shifts the time text 37 scaled width units to the left with no vertical movement.
        translate.setRange(ResourceUtils.scaleWidth(-37), ResourceUtils.scaleHeight(0));
        translate.setDuration(195);
        translate.startAnimation(timeTv);
    }

    private void animateFocusOut(View selectName) {
        TranslateEffect translate = new TranslateEffect();
        translate.setRange(0, ResourceUtils.scaleHeight(40));
        translate.setDuration(195);
        translate.startAnimation(selectName);

        AlphaEffect alpha = new AlphaEffect();
        // The fade-out lasts 150 ms, shorter than the 195 ms slide, so the name is already
        // transparent before it finishes moving down.
        alpha.setRange(1, 0);
        alpha.setDuration(150);
        alpha.startAnimation(selectName);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Both this view's own focus and the returned window focus are required, so unfocused
        // items do not show their focus-only name.
        if (hasFocus() && hasWindowFocus) {
            ViewVisibility.visible(selectNameTv);
        }
    }

    public void setTime(String time) {
        // Empty time input, as TextUtil.isEmpty judges it, is replaced by "".
        if (TextUtil.isEmpty(time)) {
            timeTv.setText("");
        } else {
            timeTv.setText(time);
        }
    }

    /**
     * 在点击了之后隐藏选择的名字
     */
    private void hideSelectName() {
        // Only a visible name is switched to GONE; an INVISIBLE one is left unchanged.
        if (selectNameTv.getVisibility() == VISIBLE) {
            selectNameTv.setVisibility(GONE);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }


    /**
     * Returning true asks the item to hide its focus-only name after the click.
     */
    public interface ClickListener {
        boolean onItemClick(View v);
    }
}
