/*
 * A focusable collect toggle for the media header: it shows a themed icon, swaps it for focused or
 * collected drawables, and plays a one-shot Lottie animation when OK is pressed. readAttributes
 * stores the theme icon id, and afterInflate binds the child views, so both must run before
 * onFocusChange or setCollected touch the icon. The collected flag changes only through
 * setCollected, called from outside. The key handler only plays or stops the animation toward the
 * opposite of the current flag. It leaves the flag itself unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class MediaHeaderItemCollectionView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {
    XView bgView;
    XImageView icon;
    LottieAnimationView animView;

    private int themeIconRes;
    private boolean focused;
    private boolean collected;

    public MediaHeaderItemCollectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        // Resolved once from the current theme; this is the icon shown when the item is neither
        // focused nor collected.
        themeIconRes = ResourceUtils.getAttrResId(getContext(),R.attr.theme_collection_icon);
    }

    @Override
    public void afterInflate() {
        animView = findViewById(R.id.view_tertical_media_header_item_collection_anim);
        bgView = findViewById(R.id.view_tertical_media_header_item_collection_bg_v);
        icon = findViewById(R.id.view_tertical_media_header_item_collection_icon_iv);
        icon.setImageDrawable(ResourceUtils.getDrawable(themeIconRes));
        setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;
        bgView.setSelected(hasFocus);
        // Collected always wins and shows the collect drawable whatever the focus. Otherwise focus
        // picks the focus icon and no focus falls back to the theme icon.
        icon.setImageDrawable(ResourceUtils.getDrawable(hasFocus
                ? (collected ? R.drawable.icon_media_collect : R.drawable.icon_collection_foc)
                : (collected ? R.drawable.icon_media_collect : themeIconRes)));
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        // Un-collecting hides the animation view so its last frame does not stay over the icon.
        if (!collected) ViewVisibility.gone(animView);
        this.collected = collected;
        // This uses the same icon table as onFocusChange, keyed on the focus state remembered from
        // the last focus change.
        icon.setImageDrawable(ResourceUtils.getDrawable(focused
                ? (collected ? R.drawable.icon_media_collect : R.drawable.icon_collection_foc)
                : (collected ? R.drawable.icon_media_collect : ResourceUtils.getAttrResId(getContext(),R.attr.theme_collection_icon))));
    }

    public void playCollectAnimation(boolean collect) {
        if (collect) {
            // 开始动画逻辑
            ViewVisibility.show(animView);
            animView.setImageAssetsFolder(LottiePaths.getBasePath());
            animView.setAnimation(LottiePaths.getPath("collect.json"));
            animView.setRepeatCount(0);
            animView.playAnimation();
            // Old listeners are dropped first, so repeated presses don't stack several hide/show
            // handlers on the same view.
            animView.removeAllAnimatorListeners();
            animView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The static icon is hidden while the animation plays so the two don't
                    // overlap. onAnimationEnd brings it back.
                    ViewVisibility.gone(icon);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ViewVisibility.show(icon);
                }
            });
        } else {
            // 结束动画逻辑
            ViewVisibility.show(icon);
            ViewVisibility.gone(animView);
            // The animation is cancelled and its bitmap cleared only if it is still running. A
            // finished animation is just hidden.
            if (animView.isAnimating()) {
                animView.cancelAnimation();
                animView.setImageBitmap(null);
            }
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The check reacts only on ACTION_DOWN, so one press triggers once and not again on key
        // up. The event still goes on to super for normal handling.
        if (KeyUtil.isOkKey(event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, with collected false this plays the collect animation. With collected
            // true it stops any animation and shows the icon.
            playCollectAnimation(!collected);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_media_header_item_collection;
    }
}
