/*
 * A RecyclerView that forwards every Gon size, margin and padding getter and setter to a
 * GonDelegate built around this view, so it can be sized and laid out through the GonMeasurable
 * interface. All constructors funnel into the three-argument one, which creates the delegate and
 * then lets it read the XML attributes. Overriding setLayoutParams keeps the delegate in step
 * whenever new layout parameters are assigned.
 */
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.base.GonMeasurable;
import com.dalsaria.gonzalez.delegate.GonDelegate;

@SuppressWarnings("unused")
public class GonRecyclerView extends RecyclerView implements GonMeasurable {
    /**
     * Created in init() from the three-argument constructor; every Gon accessor below dereferences
     * it, so none of them may run before construction finishes.
     */
    private GonDelegate delegate;

    /**
     * Passes a null attribute set down the constructor chain, so initAttributes receives null
     * attrs.
     */
    public GonRecyclerView(Context context) {
        this(context, null);
    }

    private void init() {
        delegate = new GonDelegate(this);
    }

    public int getGonHeight() {
        return delegate.getGonHeight();
    }

    public int getGonMarginBottom() {
        return delegate.getGonMarginBottom();
    }

    public int getGonMarginLeft() {
        return delegate.getGonMarginLeft();
    }

    public int getGonMarginRight() {
        return delegate.getGonMarginRight();
    }

    public int getGonMarginTop() {
        return delegate.getGonMarginTop();
    }

    public int getGonPaddingBottom() {
        return delegate.getGonPaddingBottom();
    }

    public int getGonPaddingLeft() {
        return delegate.getGonPaddingLeft();
    }

    public int getGonPaddingRight() {
        return delegate.getGonPaddingRight();
    }

    public int getGonPaddingTop() {
        return delegate.getGonPaddingTop();
    }

    @Override
    public int getGonWidth() {
        return delegate.getGonWidth();
    }

    public void setGonHeight(int height) {
        delegate.setGonHeight(height);
    }

    public void setGonMargin(int margin) {
        delegate.setGonMargin(margin);
    }

    /**
     * Sets all four margins in one call, in left, top, right, bottom order.
     */
    public void setGonMargin(int gonMarginLeft, int gonMarginTop, int gonMarginRight, int gonMarginBottom) {
        delegate.setGonMargin(gonMarginLeft, gonMarginTop, gonMarginRight, gonMarginBottom);
    }

    public void setGonMarginBottom(int margin) {
        delegate.setGonMarginBottom(margin);
    }

    @Override
    public void setGonMarginLeft(int margin) {
        delegate.setGonMarginLeft(margin);
    }

    @Override
    public void setGonMarginRight(int margin) {
        delegate.setGonMarginRight(margin);
    }

    public void setGonMarginTop(int margin) {
        delegate.setGonMarginTop(margin);
    }

    public void setGonPadding(int padding) {
        delegate.setGonPadding(padding);
    }

    /**
     * Sets all four paddings in one call, in left, top, right, bottom order.
     */
    public void setGonPadding(int gonPaddingLeft, int gonPaddingTop, int gonPaddingRight, int gonPaddingBottom) {
        delegate.setGonPadding(gonPaddingLeft, gonPaddingTop, gonPaddingRight, gonPaddingBottom);
    }

    public void setGonPaddingBottom(int padding) {
        delegate.setGonPaddingBottom(padding);
    }

    @Override
    public void setGonPaddingLeft(int padding) {
        delegate.setGonPaddingLeft(padding);
    }

    @Override
    public void setGonPaddingRight(int padding) {
        delegate.setGonPaddingRight(padding);
    }

    public void setGonPaddingTop(int padding) {
        delegate.setGonPaddingTop(padding);
    }

    @Override
    public void setGonSize(int width, int height) {
        delegate.setGonSize(width, height);
    }

    public void setGonWidth(int width) {
        delegate.setGonWidth(width);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // The superclass stores the new params first, so the delegate's update runs after they are
        // in place.
        super.setLayoutParams(layoutParams);
        delegate.updateLayoutParams();
    }

    public GonRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before initAttributes, because initAttributes is called on the delegate
        // that init creates.
        init();
        delegate.initAttributes(context, attrs);
    }
}
