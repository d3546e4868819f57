/*
 * Loads an image URL through Glide as a screen-sized bitmap and swaps it in with an alpha fade. If
 * the image is visible, a fade-out to 0 runs first. Its end callback starts the fade-in, whose
 * start callback sets pendingDrawable so the new image rises from 0 to 255. Both animators report
 * to this view, and each step calls cancelAnimators first so that only one fade writes alpha at a
 * time. requestedUrl drops stale Glide results, currentUrl skips repeat loads, and pendingUrl
 * keeps the last bitmap URL for reload.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.ralrerix.launcher.home.R;

import java.util.Objects;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class FadeImageView extends CImageView implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Length in milliseconds of each half of the swap, so a full fade-out plus fade-in takes 400
     * ms.
     */
    private static final int FADE_DURATION = 200;

    private ValueAnimator fadeOutAnimator;
    private ValueAnimator fadeInAnimator;

    private Drawable pendingDrawable;
    private String pendingUrl;

    private Drawable placeholder;
    private String currentUrl;
    private String requestedUrl;

    public FadeImageView(Context context) {
        super(context);
        initPlaceholder();
    }

    public FadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void cancelAnimators() {
        if (fadeInAnimator != null) {
            if (fadeInAnimator.isRunning()) {
                fadeInAnimator.cancel();
            }
            // The listeners are removed after cancel here, which is harmless: onAnimationEnd only
            // reacts to fadeOutAnimator.
            fadeInAnimator.removeUpdateListener(this);
            fadeInAnimator.removeListener(this);
            fadeInAnimator = null;
        }
        if (fadeOutAnimator != null) {
            // Listeners go first because cancel() fires onAnimationEnd, which would otherwise
            // start a fade-in for the interrupted swap.
            fadeOutAnimator.removeUpdateListener(this);
            fadeOutAnimator.removeListener(this);
            if (fadeOutAnimator.isRunning()) {
                fadeOutAnimator.cancel();
            }
            fadeOutAnimator = null;
        }
    }

    private void initPlaceholder() {
        placeholder = new ColorDrawable(getContext().getResources().getColor(R.color._00000000));
        setImageAlpha(0);
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    public void loadImage(@Nullable final String url) {
        // This is set before the equality check, so returning to the current URL also voids an
        // in-flight request. For example, with "a" shown, a call for "b" and then one for "a"
        // makes b's result be ignored.
        requestedUrl = url;
        if (Objects.equals(url, currentUrl)) {
            return;
        }

        if (url == null) {
            // A null URL shows the placeholder and sets currentUrl to null, so a later null call
            // returns early.
            onBitmapLoaded(null, null);
            return;
        }

        RequestOptions requestOptions = new RequestOptions().dontAnimate()
                .placeholder(placeholder);
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>(ScreenAdapter.getInstance().getScreenWidth(), ScreenAdapter.getInstance().getScreenHeight()) {
                    @Override
                    public void onResourceReady(@Nullable Bitmap resource, Transition<? super Bitmap> transition) {
                        // Glide can finish after a newer loadImage call, and only the latest
                        // requested URL may reach the view.
                        if (!url.equals(requestedUrl)) {
                            return;
                        }
                        onBitmapLoaded(resource, url);
                    }
                });
    }

    private void onBitmapLoaded(@Nullable Bitmap bitmap, String url) {
        // While detached nothing changes, including currentUrl, so a later loadImage with the same
        // URL requests it again.
        if (!isAttachedToWindow()) {
            return;
        }

        //save data for reload
        if (bitmap == null) {
            // pendingUrl is left untouched, so reload still fetches the last URL that produced a
            // bitmap.
            pendingDrawable = placeholder;
        } else {
            pendingUrl = url;
            pendingDrawable = new BitmapDrawable(bitmap);
        }
        currentUrl = url;
        updateAlpha();
    }

    private void updateAlpha() {
        cancelAnimators();

        // At alpha 0 nothing is visible to fade out, so the new drawable fades in at once;
        // otherwise, for example at 255, it fades 255 to 0 and then 0 to 255.
        if (getImageAlpha() == 0) {
            fadeIn();
        } else {
            fadeOut();
        }
    }

    private void fadeOut() {
        fadeOutAnimator = ValueAnimator.ofInt(getImageAlpha(), 0);
        fadeOutAnimator.addUpdateListener(this);
        fadeOutAnimator.addListener(this);
        fadeOutAnimator.setInterpolator(new FastOutLinearInInterpolator());
        fadeOutAnimator.setDuration(FADE_DURATION);
        fadeOutAnimator.start();
    }

    private void fadeIn() {
        // This starts from the current alpha, which is 0 after a completed fade-out.
        fadeInAnimator = ValueAnimator.ofInt(getImageAlpha(), 255);
        fadeInAnimator.addUpdateListener(this);
        fadeInAnimator.addListener(this);
        fadeInAnimator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        fadeInAnimator.setDuration(FADE_DURATION);
        fadeInAnimator.start();
    }

    public void reload() {
        // This is a no-op when pendingUrl equals currentUrl, because of the early return in
        // loadImage.
        loadImage(pendingUrl);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (animation == fadeInAnimator) {
            // The drawable is swapped only when the fade-in starts, after any fade-out has hidden
            // the old one.
            setImageDrawable(pendingDrawable);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation == fadeOutAnimator) {
            fadeIn();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both animators are built with ofInt, so the value is always an Integer from 0 to 255.
        int opacity = (Integer) animation.getAnimatedValue();
        setImageAlpha(opacity);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running fade so it no longer writes alpha after detach; the image it was
        // fading to is shown as it would be at the end.
        cancelAnimators();
        if (pendingDrawable != null) {
            setImageDrawable(pendingDrawable);
            setImageAlpha(255);
        }
    }
}
