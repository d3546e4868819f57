/*
 * Renders one focusable fitness tile on top of XBaseItemLayout, laid out from item_t_etna_fitness.
 * afterInflate finds the child views and registers this object as its own click and focus
 * listener. When focus changes, the scale the base class requests is applied to the cover layout.
 * createFocusAnimator slides and fades the shadow in while fading the plain name out, and
 * onAnimationEnd starts or stops the selected name's marquee to match focus. A FocusListener set
 * from outside receives each focus change after the shadow is updated, and setTitle writes the
 * same text to both name labels.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class FitnessItemView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener, XBaseFocusItemLayout.FocusChangeListener {
    public static final String TAG2 = GVideoItemView.class.getSimpleName();
    private ShadowLayout shadowLayout2;
    private XRelativeLayout coverLayout;
    public XImageView posterView;
    private XTextView nameView;

    private XView selectBgView;
    private XTextView selectNameView;
    private ClickListener clickListener;
    private FocusListener focusListener;
    /**
     * When true, deactivating the tile dims it to half alpha unless it is selected; while false,
     * deactivation leaves alpha unchanged.
     */
    private boolean dimWhenInactive;

    public FitnessItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hide shadow immediately if it was visible
     */
    private void hideShadow() {
        // The shadow is set GONE rather than INVISIBLE; onWindowFocusChanged sets it back to
        // VISIBLE when the focused tile's window regains focus.
        if (shadowLayout2.getVisibility() == View.VISIBLE) {
            shadowLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyFocusScale(View target, boolean focus) {
        // The target the base class passes is ignored and coverLayout is scaled instead, so only
        // the cover grows on focus.
        super.applyFocusScale(coverLayout, focus);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_t_etna_fitness;
    }

    @Override
    public void onItemClick(View view) {
        if (clickListener != null) {
            // The shadow is hidden only when a listener will handle the click; with no listener
            // the click has no effect here.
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
        setFocusScale(1.2327586F, 1.2142857F);
        shadowLayout2 = (ShadowLayout) findViewById(R.id.item_t_etna_fitness_shadow_root);
        coverLayout = (XRelativeLayout) findViewById(R.id.item_t_etna_fitness_cover_rl);
        posterView = (XImageView) findViewById(R.id.item_t_etna_fitness_poster_iv);
        // The poster view starts hidden; setPoster still loads images into it but never makes it
        // visible.
        ViewHelper.setGone(posterView);
        nameView = (XTextView) findViewById(R.id.item_t_etna_fitness_name_tv);

        selectBgView = (XView) findViewById(R.id.item_t_etna_fitness_select_bg_view);
        selectNameView = (XTextView) findViewById(R.id.item_t_etna_fitness_select_name_tv);


        // The select background starts hidden and the shadow inactive. Registering this object as
        // both listeners routes clicks to onItemClick and focus to onFocusChange below.
        ViewHelper.setGone(selectBgView);
        shadowLayout2.setFocusable(true);
        setShadowActive(false);
        setOnItemClickListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    protected Animator createFocusAnimator(View target, boolean focus) {
        //阴影隐藏显示
        PropertyAnimation.Builder builder2 = new PropertyAnimation.Builder();
        // On focus the shadow rises from half its own height below its place to zero offset while
        // its alpha goes from 0 to 1; on blur the same path runs backwards. The height is halved
        // with integer division, so a 201-pixel shadow starts 100 pixels down.
        builder2.setTarget(shadowLayout2);
        builder2.setFirstProperty(View.TRANSLATION_Y);
        builder2.setFirstStart(focus ? (shadowLayout2.getHeight() / 2) : 0.0F);
        builder2.setFirstEnd(focus ? 0.0F : (shadowLayout2.getHeight() / 2));
        builder2.setSecondProperty(View.ALPHA);
        builder2.setSecondStart(focus ? 0.0F : 1.0F);
        builder2.setSecondEnd(focus ? 1.0F : 0.0F);
        ValueAnimator animator2 = builder2.build().createAnimator();

        PropertyAnimation.Builder builder4 = new PropertyAnimation.Builder();
        // The plain name fades out on focus and back in on blur, the reverse of the shadow's fade.
        builder4.setTarget(nameView);
        builder4.setFirstProperty(View.ALPHA);
        builder4.setFirstStart(focus ? 1.0F : 0.0F);
        builder4.setFirstEnd(focus ? 0.0F : 1.0F);
        ValueAnimator animator4 = builder4.build().createAnimator();

        // Both animators go to AnimUtil.sequence together with the 150 and 0 arguments, and the
        // returned animator is what the base class runs on a focus change.
        return AnimUtil.sequence(150L, 0L, animator2, animator4);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Focus is read when the animation finishes, not when it started, so a focus change during
        // the animation still leaves the marquee matching the final state.
        if (hasFocus()) {
            selectNameView.startMarquee();
        } else {
            selectNameView.stopMarquee();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A null view is ignored, so neither the shadow nor the outer listener sees that event.
        if (view == null) {
            return;
        }
        // The shadow is updated before the outer listener runs, so the listener sees the tile
        // already showing or hiding its shadow.
        shadowLayout2.showShadow(hasFocus);
        if(focusListener!=null) {
            focusListener.onFocusChanged(view,hasFocus);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // This restores the shadow that hideShadow set GONE on click, but only if this tile still
        // holds focus when its window comes back.
        if (hasFocus() && hasWindowFocus) {
            shadowLayout2.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setActivated(boolean value) {
        super.setActivated(value);
        // Activation always restores full opacity. Deactivation dims to 0.5 only for an unselected
        // tile with dimWhenInactive set; otherwise alpha stays as it was.
        if (value) {
            setAlpha(1);
        } else if (!isSelected() && dimWhenInactive) {
            setAlpha(0.5f);
        }
    }

    public void setTitle(String name) {
        // Both labels get the same text, so the name reads the same whichever label is showing.
        nameView.setText(name);
        selectNameView.setText(name);
    }

    public void setPoster(String imageUrl) {
        // The URL is passed straight to ImageLoader; unlike VideoItemView.setPoster, there is no
        // separate null branch here.
        ImageLoader.loadImage(imageUrl, posterView);
    }

    public void setFocusListener(FocusListener focusListener){
        this.focusListener = focusListener;
    }
    public interface ClickListener {
        void onItemClicked(View view);
    }

    public interface FocusListener{
        void onFocusChanged(View view , boolean hasFocus);
    }
}
