/*
 * Layout base that inflates a subclass-chosen layout into itself. The constructors call
 * readAttributes and then initLayout, so attribute values can decide getLayoutResId. A result of
 * -1 skips inflation and afterInflate. These hooks run from the constructor, before the subclass's
 * field initializers.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class XBaseItemLayout extends ShadowFocusLayout {


    public XBaseItemLayout(Context context) {
        super(context);
        initLayout();
    }


    public XBaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initLayout();
    }

    public XBaseItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initLayout();
    }

    protected int getLayoutResId() {
        return -1;
    }

    protected void readAttributes(AttributeSet attrs) {

    }

    void initLayout() {
        int layoutResId = getLayoutResId();
        if (-1 == layoutResId) {
            return;
        }
        inflateLayout(layoutResId);
        afterInflate();
    }

    protected void afterInflate() {

    }

    @Override
    public void inflateLayout(int layoutResId) {
        // Passing this as the root attaches the inflated views directly as children.
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }


}
