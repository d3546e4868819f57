/*
 * Centered text label drawn on a rounded, solid-color background whose color can change at
 * runtime. The color starts from R.color.FFFFFFFF, may be overridden by index 0 of the styleable,
 * and lives in one GradientDrawable that setBgColor recolors.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class ColorBgTextView extends XTextView {
    private int bgColor;

    /**
     * Created in initAttributes, which the only constructor calls, so setBgColor always finds it
     * set.
     */
    private GradientDrawable bgDrawable;

    public ColorBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        bgColor = ResourceUtils.getColor(R.color.FFFFFFFF);

        TypedArray temp = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.e);
        bgColor = temp.getColor(0, bgColor);
        // Recycled right after the read so the TypedArray goes back to the pool.
        temp.recycle();

        bgDrawable = new GradientDrawable();
        bgDrawable.setColor(bgColor);
        // GradientDrawable takes the radius in pixels, so this is 4 px.
        bgDrawable.setCornerRadius(4);

        setGravity(Gravity.CENTER);
        setGonPadding(10, 3, 10, 3);
        setBackground(bgDrawable);
    }

    /**
     * Updates both the stored color and the drawable, then invalidates so the new color is drawn.
     */
    public void setBgColor(int color) {
        this.bgColor = color;
        bgDrawable.setColor(bgColor);
        invalidate();
    }
}
