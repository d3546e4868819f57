package com.dalsaria.gonzalez.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.yangqi.rom.launcher.free.R;
import com.dalsaria.gonzalez.ScreenAdapter;

/**
 * Holds a view's sizes in design pixels and applies them, scaled, to its layout params and
 * paddings. A value of UNSET leaves the view's own value alone; negative sizes (MATCH_PARENT,
 * WRAP_CONTENT) pass unscaled, negative margins scale.
 */
public class GonDelegate {
    public static final int UNSET = Integer.MIN_VALUE;

    private final View view;
    private int gonWidth = UNSET;
    private int gonHeight = UNSET;
    private final int[] gonMargins = {UNSET, UNSET, UNSET, UNSET};
    private final int[] gonPaddings = {UNSET, UNSET, UNSET, UNSET};

    public GonDelegate(View view) {
        this.view = view;
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GonView);
        try {
            gonWidth = a.getInt(R.styleable.GonView_gon_width, UNSET);
            gonHeight = a.getInt(R.styleable.GonView_gon_height, UNSET);
            int margin = a.getInt(R.styleable.GonView_gon_margin, UNSET);
            gonMargins[0] = a.getInt(R.styleable.GonView_gon_marginLeft, margin);
            gonMargins[1] = a.getInt(R.styleable.GonView_gon_marginTop, margin);
            gonMargins[2] = a.getInt(R.styleable.GonView_gon_marginRight, margin);
            gonMargins[3] = a.getInt(R.styleable.GonView_gon_marginBottom, margin);
            int padding = a.getInt(R.styleable.GonView_gon_padding, UNSET);
            gonPaddings[0] = a.getInt(R.styleable.GonView_gon_paddingLeft, padding);
            gonPaddings[1] = a.getInt(R.styleable.GonView_gon_paddingTop, padding);
            gonPaddings[2] = a.getInt(R.styleable.GonView_gon_paddingRight, padding);
            gonPaddings[3] = a.getInt(R.styleable.GonView_gon_paddingBottom, padding);
        } finally {
            a.recycle();
        }
        applyPadding();
    }

    /** Called after the view's layout params change, so the design sizes win over the XML ones. */
    public void updateLayoutParams() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (gonWidth != UNSET) {
            lp.width = scaleX(gonWidth);
        }
        if (gonHeight != UNSET) {
            lp.height = scaleY(gonHeight);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            // A margin is a length on either side of zero: a negative one scales too.
            ScreenAdapter screen = ScreenAdapter.getInstance();
            if (gonMargins[0] != UNSET) mlp.leftMargin = screen.scaleX(gonMargins[0]);
            if (gonMargins[1] != UNSET) mlp.topMargin = screen.scaleY(gonMargins[1]);
            if (gonMargins[2] != UNSET) mlp.rightMargin = screen.scaleX(gonMargins[2]);
            if (gonMargins[3] != UNSET) mlp.bottomMargin = screen.scaleY(gonMargins[3]);
        }
    }

    private void apply() {
        updateLayoutParams();
        if (view.getLayoutParams() != null) {
            view.requestLayout();
        }
    }

    private void applyPadding() {
        view.setPadding(gonPaddings[0] != UNSET ? scaleX(gonPaddings[0]) : view.getPaddingLeft(),
                gonPaddings[1] != UNSET ? scaleY(gonPaddings[1]) : view.getPaddingTop(),
                gonPaddings[2] != UNSET ? scaleX(gonPaddings[2]) : view.getPaddingRight(),
                gonPaddings[3] != UNSET ? scaleY(gonPaddings[3]) : view.getPaddingBottom());
    }

    private static int scaleX(int value) {
        return value < 0 ? value : ScreenAdapter.getInstance().scaleX(value);
    }

    private static int scaleY(int value) {
        return value < 0 ? value : ScreenAdapter.getInstance().scaleY(value);
    }

    private static int orZero(int value) {
        return value == UNSET ? 0 : value;
    }

    public int getGonWidth() {
        return orZero(gonWidth);
    }

    public int getGonHeight() {
        return orZero(gonHeight);
    }

    public int getGonMarginLeft() {
        return orZero(gonMargins[0]);
    }

    public int getGonMarginTop() {
        return orZero(gonMargins[1]);
    }

    public int getGonMarginRight() {
        return orZero(gonMargins[2]);
    }

    public int getGonMarginBottom() {
        return orZero(gonMargins[3]);
    }

    public int getGonPaddingLeft() {
        return orZero(gonPaddings[0]);
    }

    public int getGonPaddingTop() {
        return orZero(gonPaddings[1]);
    }

    public int getGonPaddingRight() {
        return orZero(gonPaddings[2]);
    }

    public int getGonPaddingBottom() {
        return orZero(gonPaddings[3]);
    }

    public void setGonWidth(int width) {
        gonWidth = width;
        apply();
    }

    public void setGonHeight(int height) {
        gonHeight = height;
        apply();
    }

    public void setGonSize(int width, int height) {
        gonWidth = width;
        gonHeight = height;
        apply();
    }

    public void setGonMargin(int margin) {
        setGonMargin(margin, margin, margin, margin);
    }

    public void setGonMargin(int left, int top, int right, int bottom) {
        gonMargins[0] = left;
        gonMargins[1] = top;
        gonMargins[2] = right;
        gonMargins[3] = bottom;
        apply();
    }

    public void setGonMarginLeft(int margin) {
        gonMargins[0] = margin;
        apply();
    }

    public void setGonMarginTop(int margin) {
        gonMargins[1] = margin;
        apply();
    }

    public void setGonMarginRight(int margin) {
        gonMargins[2] = margin;
        apply();
    }

    public void setGonMarginBottom(int margin) {
        gonMargins[3] = margin;
        apply();
    }

    public void setGonPadding(int padding) {
        setGonPadding(padding, padding, padding, padding);
    }

    public void setGonPadding(int left, int top, int right, int bottom) {
        gonPaddings[0] = left;
        gonPaddings[1] = top;
        gonPaddings[2] = right;
        gonPaddings[3] = bottom;
        applyPadding();
    }

    public void setGonPaddingLeft(int padding) {
        gonPaddings[0] = padding;
        applyPadding();
    }

    public void setGonPaddingTop(int padding) {
        gonPaddings[1] = padding;
        applyPadding();
    }

    public void setGonPaddingRight(int padding) {
        gonPaddings[2] = padding;
        applyPadding();
    }

    public void setGonPaddingBottom(int padding) {
        gonPaddings[3] = padding;
        applyPadding();
    }
}
