/*
 * Wraps its first child in a soft shadow. The layout grows by shdwPadding on each side and shifts
 * its own margins back by the same amount, so the child stays where its sizes and margins put it.
 * It also draws a transparent rectangle whose blurred shadow layer shows in that padding. Sizes
 * and margins come from the scaled getGonWidth, getGonHeight, getGonMarginLeft and getGonMarginTop
 * values. The edge flags in gravity decide which sides get padding; all four are set.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class ShadowAroundLayout extends CRelativeLayout {
    private int shadowWidth;
    private int shadowHeight;

    public ShadowAroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG
            | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private RectF mShadowRect = new RectF();


    private int mShadowColor = 0x0;
    private int mShadowRadius = 0;


    private int shdwPadding;

    // edge flags: 0x1 left, 0x10 top, 0x100 right, 0x1000 bottom
    private int gravity = 0x1111;

    private void init() {
        // Before API 28, hardware rendering draws shadow layers only for text, so this layout
        // draws in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Layouts skip onDraw by default; without this the shadow rectangle would not be drawn.
        setWillNotDraw(false);

        mShadowColor = getResources().getColor(R.color._4D334466);
        mShadowRadius = 36;

        mShadowPaint.setAntiAlias(true);
        // The rectangle itself is transparent; only its shadow, with a 36 px blur radius, is
        // visible.
        mShadowPaint.setColor(Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);


        // Room for the blur plus a small scaled margin. If scaleX(5) returns 5, the padding is 41,
        // and a child 200 wide makes the layout 282 wide.
        shdwPadding = mShadowRadius + ResourceUtils.scaleX(5);

        shadowWidth = ResourceUtils.scaleX(getGonWidth()) + shdwPadding * 2;
        shadowHeight = ResourceUtils.scaleY(getGonHeight()) + shdwPadding * 2;

        setGravity(Gravity.CENTER);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mShadowRect, mShadowPaint);

        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childL = 0, childT = 0, childR = shadowWidth, childB = shadowHeight;
        int padR = 0, padB = 0;

        if ((gravity & 0x1) == 0x1)
            childL = shdwPadding;

        if ((gravity & 0x10) == 0x10)
            childT = shdwPadding;

        if ((gravity & 0x100) == 0x100) {
            padR = shdwPadding;
            childR = getWidth() - shdwPadding;
        }

        if ((gravity & 0x1000) == 0x1000) {
            padB = shdwPadding;
            childB = getHeight() - shdwPadding;
        }

        // With all four flags the rectangle matches the child's box, which in that example runs
        // from 41 to 241 horizontally.
        mShadowRect.left = childL;
        mShadowRect.top = childT;
        mShadowRect.right = childR;
        mShadowRect.bottom = childB;

        setPadding(0, 0, 0, 0);

        super.onLayout(changed, l, t, r, b);

        // Only the first child is placed by hand. With all flags it spans exactly the scaled size,
        // starting at shdwPadding.
        View child = getChildAt(0);
        if (child != null) {
            child.layout(childL,
                    childT,
                    ResourceUtils.scaleX(getGonWidth()) + padR,
                    ResourceUtils.scaleY(getGonHeight()) + padB);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Only margin params are changed: the margins move up and left by shdwPadding and the size
        // becomes the padded size.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
            lp.leftMargin = ResourceUtils.scaleX(getGonMarginLeft()) - shdwPadding;
            lp.topMargin = ResourceUtils.scaleY(getGonMarginTop()) - shdwPadding;
            params.width = shadowWidth;
            params.height = shadowHeight;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        String text = ShadowAroundLayout.class.getName() + "----------- " + ShadowAroundLayout.class.getSuperclass().getSuperclass().getSuperclass();
        super.setLayoutParams(params);
    }

}
