/*
 * Builds a focusable video poster card with a shadow, a name line, tag, score and hint labels, and
 * a second name line shown while focused. Setters fill the poster, tags and texts from strings and
 * URLs, and the clear methods empty them for reuse. On focus, onPalaemonFocusListener scales the
 * poster and its background by 1 plus focusScale, shifts the labels by offsets computed in the
 * constructor, fades in the focused name line with a marquee, and reverses this on focus loss.
 * Clicks and focus changes are forwarded to optional listeners.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class GVideoItemView extends ShadowLayout implements FocusListener, View.OnClickListener {
    public static final String TAG = GVideoItemView.class.getSimpleName();
    private GVideoItemView.OnVideoFocusListener focusListener;
    public CImageView posterIv;
    private CImageView leftTagIv;
    private GTextView nameTv;
    public GTagTextView tagTv;
    private GTagTextView hintTv;
    private GTagTextView scoreTv;
    private CFocusedBgView focusBgView;
    private View selectNameFl;
    private GTextView selectNameTv;
    private GVideoItemView.OnVideoClickListener clickListener;
    /**
     * When true, setActivated dims the card to half opacity while it is inactive and not selected;
     * it is false by default.
     */
    private boolean dimWhenInactive = false;
    /**
     * Extra scale added to 1 on focus, giving 1.2143.
     */
    private float focusScale = 0.2143F;
    /**
     * Computed in each constructor before initView: round(0.2143 * 350 / 2) = round(37.50) = 38,
     * which is half the extra height a 350-high area gains at this scale.
     */
    private int offsetY;
    /**
     * round(0.2143 * 252 / 2) = round(27.00) = 27, which is half the extra width a 252-wide area
     * gains at this scale.
     */
    private int offsetX;

    public GVideoItemView(Context context) {
        super(context);
        this.offsetY = Math.round(this.focusScale * 350.0F / 2.0F);
        this.offsetX = Math.round(this.focusScale * 252.0F / 2.0F);
        this.initView();
    }

    public GVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.offsetY = Math.round(this.focusScale * 350.0F / 2.0F);
        this.offsetX = Math.round(this.focusScale * 252.0F / 2.0F);
        this.initView();
    }

    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.item_view_video_item, this);
        // Card size of 252 by 410 in the units taken by the Gon setters.
        this.setGonWidth(252);
        this.setGonHeight(410);
        // Clipping is off so that scaled children and shifted labels can draw outside the card
        // bounds.
        this.setClipChildren(false);
        this.setClipToPadding(false);
        this.setFocusable(true);
        this.setShadowEnabled(true);
        this.setOnPalaemonFocusListener(this);
        this.setOnClickListener(this);
        this.focusBgView = (CFocusedBgView)this.findViewById(R.id.view_video_item_bg_view);
        this.posterIv = (CImageView)this.findViewById(R.id.view_video_item_poster_iv);
        this.leftTagIv = (CImageView)this.findViewById(R.id.view_video_item_left_tag_iv);
        this.tagTv = (GTagTextView)this.findViewById(R.id.view_video_item_tag_tv);
        this.scoreTv = (GTagTextView)this.findViewById(R.id.view_video_item_score_tv);
        this.scoreTv.setTypeface(AppFonts.robotoCondensed.get());
        this.hintTv = (GTagTextView)this.findViewById(R.id.view_video_item_hint_tv);
        this.nameTv = (GTextView)this.findViewById(R.id.view_video_item_name_tv);
        this.selectNameTv = (GTextView)this.findViewById(R.id.view_video_item_select_name_tv);
        this.selectNameFl = this.findViewById(R.id.view_video_item_select_name_fl);
        ItemElevation.applyDefaultElevation(this.posterIv);
        ItemElevation.applyDefaultElevation(this.selectNameFl);
        ItemElevation.applyDefaultElevation(this.tagTv);
    }

    /**
     * A null URL does nothing, so the previous left tag image stays until clearLeftTag is called.
     */
    public void setLeftTag(String leftTagUrl) {
        if (leftTagUrl == null) {
            return;
        }

        ImageLoader.loadImage(leftTagUrl, this.leftTagIv);
    }

    /**
     * Both name views get the same text; setSelectName can later change the focused one alone.
     */
    public void setName(String name) {
        this.nameTv.setText(name);
        this.selectNameTv.setText(name);
    }

    /**
     * A null URL clears the image rather than keeping the old one.
     */
    public void setPoster(String posterUrl) {
        if (posterUrl == null) {
            this.posterIv.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(posterUrl, this.posterIv);
        }
    }

    /**
     * The hint's left margin depends on the score: 60 scaled units when a score is shown, and 0
     * when it is empty, so the hint takes the score's place.
     */
    public void setScore(String scoreStr) {
        if (StringUtil.isEmpty(scoreStr)) {
            ViewVisibility.hide(this.scoreTv);
            this.hintTv.setGonMarginLeft(ResourceUtils.scaleX(0));
        } else {
            this.hintTv.setGonMarginLeft(ResourceUtils.scaleSize(60.0F));
            ViewVisibility.show(this.scoreTv);
            this.scoreTv.setText(scoreStr);
        }

    }

    /**
     * Null becomes empty text, which GTagTextView then hides. A color of 0 or -1 leaves the
     * existing background unchanged.
     */
    public void setTag(String tag, int color) {
        this.tagTv.setText(tag == null ? "" : tag);
        if (color != 0 && color != -1) {
            this.tagTv.setBackgroundColor(color);
        }

    }

    public void setOnVideoFocusListener(GVideoItemView.OnVideoFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnVideoClickListener(GVideoItemView.OnVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows the focused name line while the card has focus, otherwise the plain name.
     */
    public void showFocusedTitle() {
        if (this.hasFocus()) {
            ViewVisibility.show(this.selectNameFl);
        } else {
            ViewVisibility.show(this.nameTv);
        }

    }

    public void clearPoster() {
        this.posterIv.setImageDrawable(null);
        ImageLoader.clearImage(this.posterIv);
    }

    public void clearLeftTag() {
        this.leftTagIv.setImageBitmap(null);
    }

    public View getPosterView() {
        return this.posterIv;
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    @Override
    public void onClick(View v) {
        if (this.clickListener != null) {
            this.clickListener.onVideoClick(v);
        }

    }

    @Override
    public void onPalaemonFocusListener(View view, boolean focused) {
        // Only the poster and background are scaled, not the whole card; setSelectedAnim moves the
        // labels instead.
        ScaleAnimatorBuilder posterBuilder = ScalePresets.SCALE_LARGE.get();
        posterBuilder.setScale(1.0F + this.focusScale);
        posterBuilder.start(this.posterIv, focused);
        ScaleAnimatorBuilder bgBuilder = ScalePresets.SCALE_LARGE.get();
        bgBuilder.setScale(1.0F + this.focusScale);
        bgBuilder.start(this.focusBgView, focused);
        this.showShadow(focused);
        this.focusBgView.setSelected(focused);
        this.setSelectedAnim(focused);
        // Only the plain name is restored on focus loss; gaining focus leaves it as it is.
        if (!focused) {
            ViewVisibility.show(this.nameTv);
        }

        if (this.focusListener != null) {
            this.focusListener.onVideoFocusChanged(view, focused);
        }

    }

    /**
     * On focus, the left tag moves by (-27, -38) scaled units and the tag by (27, -38). Score and
     * hint move by -27 on x. Focus loss sends every label back to zero translation.
     */
    private void setSelectedAnim(boolean focused) {
        if (focused) {
            this.shiftToLeftTop(this.leftTagIv);
            this.shiftToRightTop(this.tagTv);
            this.shiftToRight(this.scoreTv);
            this.shiftToRight(this.hintTv);
            this.showWithAnim(this.selectNameFl);
            this.selectNameTv.startMarquee();
        } else {
            this.moveToOrigin(this.leftTagIv);
            this.resetPosition(this.tagTv);
            this.resetPosition(this.scoreTv);
            this.resetPosition(this.hintTv);
            this.hideWithFade(this.selectNameFl);
            this.selectNameTv.stopMarquee();
        }

    }

    private void moveToOrigin(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0.0F, 0.0F);
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }

    private void shiftToLeftTop(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange((float)ResourceUtils.scaleX(-this.offsetX), (float)ResourceUtils.scaleY(-this.offsetY));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }

    /**
     * Same return to zero as moveToOrigin, but run through the scaled zero values with duration
     * 205 instead of 195.
     */
    private void resetPosition(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange((float)ResourceUtils.scaleX(0), (float)ResourceUtils.scaleY(0));
        translateEffect.setDuration(205);
        translateEffect.startAnimation(view);
    }

    private void shiftToRightTop(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange((float)ResourceUtils.scaleX(this.offsetX), (float)ResourceUtils.scaleY(-this.offsetY));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }

    /**
     * Translates by -27 scaled units on x and 0 on y, the same amount offsetX works out to.
     */
    private void shiftToRight(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange((float)ResourceUtils.scaleX(-27), (float)ResourceUtils.scaleY(0));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
    }

    /**
     * Places the view 40 scaled units lower first, then runs a translate effect with range 0,0 and
     * an alpha effect from 0 to 1, both with duration 195.
     */
    private void showWithAnim(View view) {
        view.setTranslationY((float)ResourceUtils.scaleY(40));
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0.0F, 0.0F);
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(0.0F, 1.0F);
        alphaEffect.setDuration(195);
        alphaEffect.startAnimation(view);
    }

    /**
     * Animates selectNameFl with a translate effect from 0 to 40 scaled units on y (duration 195)
     * and an alpha effect from 1 to 0 with the shorter duration 150.
     */
    private void hideWithFade(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0.0F, (float)ResourceUtils.scaleY(40));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(this.selectNameFl);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(1.0F, 0.0F);
        alphaEffect.setDuration(150);
        alphaEffect.startAnimation(this.selectNameFl);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Hides both name lines; showFocusedTitle brings back whichever one matches the focus state.
     */
    public void hideFocusTitle() {
        ViewVisibility.hide(this.selectNameFl);
        ViewVisibility.hide(this.nameTv);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (!this.dimWhenInactive) {
            return;
        }
        if (activated) {
            this.setAlpha(1.0F);
        } else if (!this.isSelected()) {
            this.setAlpha(0.5F);
        }

    }

    /**
     * Same effect as clearPoster, but the loader is cleared before the drawable.
     */
    public void clearPosterFully() {
        ImageLoader.clearImage(this.posterIv);
        this.posterIv.setImageDrawable(null);
    }

    /**
     * Empty text makes GTagTextView hide the label, and its background becomes transparent.
     */
    public void clearTag() {
        this.tagTv.setText("");
        this.tagTv.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setSelectName(String selectName) {
        this.selectNameTv.setText(selectName);
    }

    public void setHint(String hint) {
        this.hintTv.setText(hint == null ? "" : hint);
    }

    public interface OnVideoClickListener {
        void onVideoClick(View view);
    }

    public interface OnVideoFocusListener {
        void onVideoFocusChanged(View view, boolean hasFocused);
    }
}
