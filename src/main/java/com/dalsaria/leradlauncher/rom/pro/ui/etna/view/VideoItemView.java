/*
 * Renders one focusable video tile on XBaseItemLayout, laid out from view_video_item, with a
 * poster, tag, score and hint row, name label and selected-name label. afterInflate finds these
 * views, applies elevations and registers this object as its own click and focus listener. On
 * focus the base class scales only the cover, while createFocusAnimator lifts the extra row,
 * slides and fades the shadow in and fades the name out. Once the animation ends, the selected
 * name's marquee follows focus. Setters fill the content, mapping null text to empty strings, and
 * outside listeners receive clicks and focus changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class VideoItemView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener, XBaseFocusItemLayout.FocusChangeListener {
    public static final String TAG3 = VideoItemView.class.getSimpleName();
    private ShadowLayout shadowLayout3;
    private XRelativeLayout coverLayout;
    public XImageView posterView;
    public XTagTextView tagView;
    private XLinearLayout extraLayout;
    private XTagTextView scoreView;
    private XTagTextView hintView;
    private XTextView nameView;

    private XView selectBgView;
    private XTextView selectNameView;
    private ClickListener clickListener;
    private FocusListener focusListener;

    /**
     * This flag gates the alpha change in setActivated. It stays false until setFocusEnabled(true)
     * is called, so by default activation leaves alpha alone.
     */
    private boolean focusEnabled;

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(Context context) {
        super(context);
    }

    /**
     * Hide shadow immediately if it was visible
     */
    private void hideShadow() {
        // The shadow is set GONE here and made VISIBLE again in onWindowFocusChanged when the
        // focused tile's window regains focus.
        if (shadowLayout3.getVisibility() == View.VISIBLE) {
            shadowLayout3.setVisibility(View.GONE);
        }
    }

    /**
     * Set tag text and background color
     *
     * @param text  tag text
     * @param color background color, ignored if it is transparent (0) or -1
     */
    public void setTag(String text, int color) {
        // Null text is mapped to an empty string before it reaches the view.
        tagView.setText(text == null ? "" : text);
        // Both sentinel colors skip the background call, so a background set by an earlier tag
        // stays in place.
        if (color != Color.TRANSPARENT && color != -1) {
            tagView.setBackgroundColor(color);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_item;
    }

    @Override
    protected void applyFocusScale(View target, boolean focus) {
        // The target passed in is replaced by coverLayout, so the focus scale acts on the cover
        // alone.
        super.applyFocusScale(coverLayout, focus);
    }

    public void setFocusEnabled(boolean value) {
        // This only stores the flag; it takes effect on the next setActivated call.
        this.focusEnabled = value;
    }

    public void setNameColor(int color) {
        nameView.setTextColor(color);
    }

    public void setFocusListener(FocusListener listener) {
        this.focusListener = listener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearPoster() {
        // The drawable is dropped first, then ImageLoader.clearImage is called on the same view.
        posterView.setImageDrawable(null);
        ImageLoader.clearImage(posterView);
    }

    @Override
    public void onItemClick(View view) {
        if (clickListener != null) {
            // The shadow is hidden only when a click listener is set; without one, clicks have no
            // effect here.
            hideShadow();
            clickListener.onItemClicked(view);
        }
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        // The same scale factor is used on both axes.
        setFocusScale(1.2142857F, 1.2142857F);

        shadowLayout3 = (ShadowLayout) findViewById(R.id.view_video_item_shadow_root);
        coverLayout = (XRelativeLayout) findViewById(R.id.view_video_item_cover_rl);
        posterView = (XImageView) findViewById(R.id.view_video_item_poster_iv);
        // Default elevation is applied to the poster, the select background and the tag label.
        ItemElevation.applyDefaultElevation(posterView);
        XImageView tagBgView = (XImageView) findViewById(R.id.view_video_item_left_tag_iv);
        tagView = (XTagTextView) findViewById(R.id.view_video_item_tag_tv);
        extraLayout = (XLinearLayout) findViewById(R.id.view_video_item_extra_root);
        scoreView = (XTagTextView) findViewById(R.id.view_video_item_score_tv);
        // The score label uses the condensed Roboto face from AppFonts.
        scoreView.setTypeface(AppFonts.robotoCondensed.get());
        hintView = (XTagTextView) findViewById(R.id.view_video_item_hint_tv);
        nameView = (XTextView) findViewById(R.id.view_video_item_name_tv);

        selectBgView = (XView) findViewById(R.id.view_video_item_select_bg_view);
        selectNameView = (XTextView) findViewById(R.id.view_video_item_select_name_tv);

        ItemElevation.applyDefaultElevation(selectBgView);

        ItemElevation.applyDefaultElevation(tagView);
        shadowLayout3.setFocusable(true);
        // The shadow starts inactive, and the two registrations route this view's click and focus
        // events to onItemClick and onFocusChange.
        setShadowActive(false);
        setOnItemClickListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    protected Animator createFocusAnimator(View target, boolean focus) {
        ValueAnimator extraAnim;

        PropertyAnimation.Builder builder = new PropertyAnimation.Builder();
        // The score and hint row moves up by ResourceUtils.scaleHeight(30) on focus and back to 0
        // on blur.
        builder.setTarget(extraLayout);
        builder.setFirstProperty(View.TRANSLATION_Y);
        builder.setFirstStart(focus ? 0.0F : -ResourceUtils.scaleHeight(30));
        builder.setFirstEnd(focus ? -ResourceUtils.scaleHeight(30) : 0.0F);
        extraAnim = builder.build().createAnimator();

        //阴影隐藏显示
        PropertyAnimation.Builder builder2 = new PropertyAnimation.Builder();
        builder2.setTarget(shadowLayout3);
        builder2.setFirstProperty(View.TRANSLATION_Y);
        // On focus the shadow slides from half its height below to 0 while alpha goes from 0 to 1,
        // reversed on blur. Integer division turns a 201-pixel height into a 100-pixel offset.
        builder2.setFirstStart(focus ? (shadowLayout3.getHeight() / 2) : 0.0F);
        builder2.setFirstEnd(focus ? 0.0F : (shadowLayout3.getHeight() / 2));
        builder2.setSecondProperty(View.ALPHA);
        builder2.setSecondStart(focus ? 0.0F : 1.0F);
        builder2.setSecondEnd(focus ? 1.0F : 0.0F);
        ValueAnimator animator2 = builder2.build().createAnimator();

        PropertyAnimation.Builder builder4 = new PropertyAnimation.Builder();
        // The name fades out as the tile gains focus and back in when it loses it.
        builder4.setTarget(nameView);
        builder4.setFirstProperty(View.ALPHA);
        builder4.setFirstStart(focus ? 1.0F : 0.0F);
        builder4.setFirstEnd(focus ? 0.0F : 1.0F);
        ValueAnimator animator4 = builder4.build().createAnimator();

        // All three animators go to AnimUtil.sequence together with the 150 and 0 arguments, and
        // the returned animator is what the base class runs.
        return AnimUtil.sequence(150L, 0L, extraAnim, animator2, animator4);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Focus is read at the end, so the marquee matches the current state even if focus changed
        // during the animation.
        if (hasFocus()) {
            selectNameView.startMarquee();
        } else {
            selectNameView.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Null views are dropped before the shadow or the listener is touched.
        if (view == null) {
            return;
        }
        // The shadow is updated first, then the outer listener runs; in the search rows, that
        // listener slides the index label.
        shadowLayout3.showShadow(hasFocus);
        if(focusListener!=null) {
            focusListener.onFocusChanged(view,hasFocus);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Both conditions are needed, so a focused tile in an unfocused window does not show its
        // shadow yet.
        if (hasFocus() && hasWindowFocus) {
            shadowLayout3.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setActivated(boolean value) {
        super.setActivated(value);
        // With focusEnabled false, only the activated state changes and alpha is left as it is.
        if (!focusEnabled) return;
        // Activation gives alpha 1. Deactivation dims to 0.5 unless the view is selected, in which
        // case alpha is unchanged.
        if (value) {
            setAlpha(1);
        } else if (!isSelected()) {
            setAlpha(0.5f);
        }
    }

    /**
     * Set hint text
     *
     * @param hint hint string
     */
    public void setHint(String hint) {
        hintView.setText(hint == null ? "" : hint);
    }

    /**
     * Set media name
     *
     * @param name media name
     */
    public void setName(String name) {
        nameView.setText(name);
        // Both labels hold the name, so either can be shown.
        selectNameView.setText(name);
    }

    /**
     * Set media poster image, clears it when the URL is null
     *
     * @param posterUrl poster image URL
     */
    public void setPoster(String posterUrl) {
        // Only null takes the direct clear; an empty string is not null and goes to ImageLoader
        // like any URL.
        if (posterUrl == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(posterUrl, posterView);
        }
    }

    /**
     * Set media score
     *
     * @param score media score text
     */
    public void setScore(String score) {
        // Null becomes empty text before it reaches the score label.
        scoreView.setText(score == null ? "" : score);
    }

    public interface ClickListener {
        void onItemClicked(View view);
    }

    public interface FocusListener {
        void onFocusChanged(View view, boolean hasFocus);
    }

}
