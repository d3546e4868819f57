/*
 * Adds the Gon sizing interface to a Lottie animation view. The constructor creates a GonDelegate
 * for this view and lets it read the XML attributes; each GonMeasurable method forwards to that
 * delegate.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.gonzalez.base.GonMeasurable;
import com.dalsaria.gonzalez.delegate.GonDelegate;

public class GonLottieAnimationView extends LottieAnimationView implements GonMeasurable {
    private GonDelegate gonHelper;

    public GonLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
        // Must follow initHelper(), since the delegate field is null until it is created.
        gonHelper.initAttributes(context, attrs);
    }

    private void initHelper() {
        // The delegate is bound to this view, so its margin, padding and size setters act on this
        // view's layout params.
        gonHelper = new GonDelegate(this);
    }

    @Override
    public int getGonWidth() {
        return gonHelper.getGonWidth();
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        gonHelper.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        gonHelper.setGonMarginRight(gonMarginRight);
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        gonHelper.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        gonHelper.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public void setGonSize(int gonWidth, int gonHeight) {
        gonHelper.setGonSize(gonWidth, gonHeight);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The helper's updateLayoutParams() runs after the superclass applies the new params.
        super.setLayoutParams(params);
        gonHelper.updateLayoutParams();
    }
}
