/*
 * A focusable title button that layers an icon view over a background image, with a description
 * label and a shadow. When the button gains focus, onFocusChange grows the label from 0 to the
 * width given by setWidth while fading it in, turns the shadow on, and swaps to the focused image
 * and background. Losing focus reverses this. Callers set the image and background resource ids,
 * and only updateImages applies them; -1 in any of these fields means that image is left
 * unchanged. animateWidth separately shrinks or grows the whole button and reports completion
 * through AnimationEndCallback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.common.util.Interpolators;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusHelper;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class TitlePictureView extends XLinearLayout
        implements
        View.OnFocusChangeListener,
        ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener {
    /**
     * Holds the most recent animateWidth animator so that cancelWidthAnimation can stop it.
     */
    ValueAnimator animator;
    private ValueAnimator fadeAnimator;
    private LottieAnimationView iconView;
    private XImageView backgroundView;
    private XTextView descriptionView;
    private ShadowLayout shadowLayout;
    /**
     * True while the label is shown or expanding. animateWidth reads it to choose its branch.
     */
    private boolean showing;
    /**
     * Target label width in pixels. It is 0 until setWidth is called, and animateText does nothing
     * while it is 0 or less.
     */
    private int width;
    private int unfocusedImageRes = -1;
    private int focusedImageRes = -1;
    private int secondaryFocusedImageRes = -1;
    private int focusedBackgroundRes = -1;
    private int unfocusedBackgroundRes = -1;
    /**
     * Remote icon address. While it is non-null, the unfocused state clears the background image
     * so the loaded icon shows, and the focused state may use the secondary image.
     */
    private String iconUrl;
    private ViewGroup.MarginLayoutParams textLayoutParams;

    public TitlePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setFocusable(true);
        setClipChildren(false);
        setClipToPadding(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitlePictureView);
        // Styleable index 1 is read as the description text and index 0 as an image resource for
        // the background view, with -1 meaning none was given.
        String description = typedArray.getString(1);
        int iconId = typedArray.getResourceId(0, -1);
        typedArray.recycle();

        // Inflating with this view as root adds the layout's children to it, so the findViewById
        // calls below can find them.
        inflate(getContext(), R.layout.main_title_picture, this);
        iconView = findViewById(R.id.main_iv_picture);
        backgroundView = findViewById(R.id.main_iv_picture_bg_view);
        descriptionView = findViewById(R.id.main_tv_describe);
        shadowLayout = findViewById(R.id.main_title_picture_fl);
        shadowLayout.setShadowRadius(20);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadowLayout.setShadowAlpha(0.5f);
        attachShadowLayout(shadowLayout);
        iconView.c(ImageLoader.getAssetDelegate());
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        }
        if (iconId != -1) {
            backgroundView.setImageResource(iconId);
        }
        // The view listens to its own focus changes, and these drive the label, shadow and image
        // updates.
        setOnFocusChangeListener(this);
    }

    private void animateText(boolean show) {
        if (width <= 0) {
            return;
        }
        showing = show;
        if (showing) {
            // The fade animator's value is the label width fraction: 0 to 1 when showing, 1 to 0
            // when hiding.
            fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        } else {
            fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        }
        // The label's layout params object is kept so onAnimationUpdate can resize that same
        // object on every frame.
        textLayoutParams = (ViewGroup.MarginLayoutParams) descriptionView.getLayoutParams();
        fadeAnimator.setDuration(120);
        fadeAnimator.addUpdateListener(this);
        fadeAnimator.setInterpolator(Interpolators.DEFAULT);
        fadeAnimator.addListener(this);
        fadeAnimator.start();

        // The alpha fade runs alongside the width change. When showing, it waits 80 ms and lasts
        // 40 ms, so it ends together with the 120 ms width animation. When hiding, the label fades
        // out in the first 40 ms while its width shrinks.
        ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(descriptionView,
                PropertyValuesHolder.ofFloat("alpha", show ? 0f : 1f, show ? 1f : 0f));
        if (show) animation.setStartDelay(80);
        animation.setDuration(40);
        animation.start();
    }

    public void setFocusedBackground(int res) {
        focusedBackgroundRes = res;
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUnfocusedBackground(int res) {
        unfocusedBackgroundRes = res;
    }

    public void setUnfocusedImage(int res) {
        unfocusedImageRes = res;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Sets the label transparent at the start of a show, so it does not appear at full alpha
        // before the delayed alpha animation begins.
        if (showing) {
            descriptionView.setAlpha(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (textLayoutParams != null) {
            float fraction = (float) animation.getAnimatedValue();
            // Example: with width 100 and an animated value of 0.25, the label is laid out 25
            // pixels wide.
            textLayoutParams.width = (int) (width * fraction);
            descriptionView.setLayoutParams(textLayoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the fade so its update listener no longer resizes the label after the view leaves
        // the window. The field is then cleared.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.end();
            fadeAnimator = null;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        animateText(hasFocus);
        shadowLayout.showShadow(hasFocus);
        FocusHelper.Holder.getInstance().updateShadow(shadowLayout, hasFocus);
        updateImages(hasFocus);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public void cancelWidthAnimation() {
        // On Android, cancelling a running animator still calls its onAnimationEnd listeners. So
        // the reset to WRAP_CONTENT and the callback from animateWidth run before the listeners
        // are removed.
        clearAnimation();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    public void setFocusedImage(int res) {
        focusedImageRes = res;
    }

    public void updateImages(boolean hasFocus) {
        if (hasFocus) {
            if (focusedImageRes != -1) {
                // When focused, the secondary image is chosen only if both an icon URL and a
                // secondary image are set; otherwise the plain focused image is used. The icon
                // view stays hidden while the button is focused.
                backgroundView.setImageResource(iconUrl == null || secondaryFocusedImageRes == -1 ? focusedImageRes : secondaryFocusedImageRes);
            }
            ViewVisibility.hide(iconView);
            if (focusedBackgroundRes != -1) {
                backgroundView.setBackgroundResource(focusedBackgroundRes);
            }
        } else {
            iconView.setVisibility(View.VISIBLE);
            // When unfocused with an icon URL, the background image is cleared so only the loaded
            // icon shows over the background.
            if (iconUrl == null) {
                if (unfocusedImageRes != -1) {
                    backgroundView.setImageResource(unfocusedImageRes);
                }
            } else {
                backgroundView.setImageBitmap(null);
            }
            if (unfocusedBackgroundRes != -1) {
                backgroundView.setBackgroundResource(unfocusedBackgroundRes);
            }
        }
    }

    public void animateWidth(boolean collapse, AnimationEndCallback callback) {
        // The branch depends on whether the label is showing. If it is and collapse is false, the
        // whole view scales and narrows from its current width to 0 over 200 ms. If it is showing
        // and collapse is true, the callback runs at once with no animation.
        if (showing) {
            if (!collapse) {
                int width = getWidth();
                animator = ValueAnimator.ofFloat(1, 0);
                animator.setDuration(200);
                animator.addUpdateListener(animation -> {
                    final float fraction = (float) animation.getAnimatedValue();
                    setScaleX(fraction);
                    setScaleY(fraction);
                    getLayoutParams().width = (int) (width * fraction);
                    requestLayout();
                });
                animator.start();
            } else {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
                return;
            }
        } else {
            // When the label is not showing, the value runs from 0 to 100 if collapse is true and
            // from 100 to 0 otherwise, and is used as a percentage of fixed scaled sizes. At 50,
            // the view is scale(110) * 50 / 100 wide, and the shadow layout is half of scale(80)
            // high and half of scaleWidth(80) wide. Scale is kept at 1 throughout.
            final int scaleWidth = ResourceUtils.scale(110);
            final int scaleHeight = ResourceUtils.scale(80);
            final int maxWidth = ResourceUtils.scaleWidth(80);

            if (collapse) {
                animator = ValueAnimator.ofInt(0, 100);
            } else {
                animator = ValueAnimator.ofInt(100, 0);
            }
            animator.setDuration(200);
            animator.start();
            animator.addUpdateListener(animation -> {
                int fraction = (int) animation.getAnimatedValue();
                getLayoutParams().width = scaleWidth * fraction / 100;
                shadowLayout.getLayoutParams().height = scaleHeight * fraction / 100;
                shadowLayout.getLayoutParams().width = maxWidth * fraction / 100;
                setScaleX(1);
                setScaleY(1);
                requestLayout();
            });
        }
        // On end, whether finished or cancelled, the width goes back to WRAP_CONTENT so the button
        // sizes itself from its content again, and then the callback runs.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
    }

    public void setSecondaryFocusedImage(int res) {
        secondaryFocusedImageRes = res;
    }

    public void setIconUrl(String url) {
        iconUrl = url;
        // A non-null URL shows the icon view unless the button has focus (updateImages hides it
        // while focused) and starts loading the icon through ImageLoader. A null URL clears the
        // icon view's image.
        if (url != null) {
            if (!hasFocus()) {
                ViewVisibility.show(iconView);
            }
            iconView.c(ImageLoader.getAssetDelegate());
            iconView.a(ImageLoader.load(url));
            iconView.t();
        } else {
            iconView.a();
            iconView.setImageBitmap(null);
        }
    }

    public interface AnimationEndCallback {
        void onAnimationEnd();
    }
}
