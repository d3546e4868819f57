package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dalsaria.gonzalez.base.GonMeasurable;
import com.dalsaria.gonzalez.delegate.GonDelegate;

/**
 * A ProgressBar sized in design pixels. Every Gon getter and setter forwards to the delegate.
 */
public class GonProgressBar extends ProgressBar implements GonMeasurable {
    private GonDelegate delegate;

    public GonProgressBar(Context context) {
        this(context, null);
    }

    public GonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GonProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        delegate = new GonDelegate(this);
        delegate.initAttributes(context, attrs);
        delegate.updateLayoutParams();
    }

    @Override
    public int getGonWidth() {
        return delegate.getGonWidth();
    }

    public int getGonHeight() {
        return delegate.getGonHeight();
    }

    public int getGonMarginLeft() {
        return delegate.getGonMarginLeft();
    }

    public int getGonMarginTop() {
        return delegate.getGonMarginTop();
    }

    public int getGonMarginRight() {
        return delegate.getGonMarginRight();
    }

    public int getGonMarginBottom() {
        return delegate.getGonMarginBottom();
    }

    public int getGonPaddingLeft() {
        return delegate.getGonPaddingLeft();
    }

    public int getGonPaddingTop() {
        return delegate.getGonPaddingTop();
    }

    public int getGonPaddingRight() {
        return delegate.getGonPaddingRight();
    }

    public int getGonPaddingBottom() {
        return delegate.getGonPaddingBottom();
    }

    public void setGonWidth(int width) {
        delegate.setGonWidth(width);
    }

    public void setGonHeight(int height) {
        delegate.setGonHeight(height);
    }

    @Override
    public void setGonSize(int width, int height) {
        delegate.setGonSize(width, height);
    }

    public void setGonMargin(int margin) {
        delegate.setGonMargin(margin);
    }

    public void setGonMargin(int left, int top, int right, int bottom) {
        delegate.setGonMargin(left, top, right, bottom);
    }

    @Override
    public void setGonMarginLeft(int margin) {
        delegate.setGonMarginLeft(margin);
    }

    public void setGonMarginTop(int margin) {
        delegate.setGonMarginTop(margin);
    }

    @Override
    public void setGonMarginRight(int margin) {
        delegate.setGonMarginRight(margin);
    }

    public void setGonMarginBottom(int margin) {
        delegate.setGonMarginBottom(margin);
    }

    public void setGonPadding(int padding) {
        delegate.setGonPadding(padding);
    }

    public void setGonPadding(int left, int top, int right, int bottom) {
        delegate.setGonPadding(left, top, right, bottom);
    }

    @Override
    public void setGonPaddingLeft(int padding) {
        delegate.setGonPaddingLeft(padding);
    }

    public void setGonPaddingTop(int padding) {
        delegate.setGonPaddingTop(padding);
    }

    @Override
    public void setGonPaddingRight(int padding) {
        delegate.setGonPaddingRight(padding);
    }

    public void setGonPaddingBottom(int padding) {
        delegate.setGonPaddingBottom(padding);
    }

    /**
     * Calls super first so the delegate's update sees the params just set.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        if (delegate != null) {
            delegate.updateLayoutParams();
        }
    }
}
