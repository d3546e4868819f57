/*
 * Draws a rounded progress bar with an optional centered caption. Which layer onDraw paints
 * depends on the progress pair and on which colors differ from -1. A progress of 0 of 0 paints the
 * empty fill. A current value at or above a nonzero max paints the full fill. A value below max
 * paints a background track plus a front fill clipped to the progress fraction. The corner radius
 * is half the height unless a radius is given, which is then scaled through ScreenAdapter. Values
 * come from XML attributes or the setters.
 */
package com.dalsaria.yggdrasill.base.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.R;

public class YggdrasillRoundRectProgressBar extends DBView {
    /**
     * Sentinel for "not set", used for colors and the corner radius. While cornerR holds it, the
     * radius falls back to half the height. With the initial progress of -1 of 0, no fill branch
     * matches, so nothing but the caption is drawn until setProgress runs.
     */
    private final int defaultValue = -1;
    //当前进度
    private float currentProgress = -1;
    //最大进度
    private float maxProgress = 0;
    //完成进度的画笔颜色
    private int fullColor = -1;
    //初始时的画笔颜色
    private int emptyColor = -1;
    //进度的颜色
    private int frontColor;
    //背景颜色
    private int backColor;
    //文字的颜色
    private int textColor = 0;
    //画笔
    private Paint mPaint;
    //绘图区域
    private RectF mRectF;
    //圆角半径
    private int cornerR = -1;
    //文字的大小
    private int textSize = 17;
    //文字
    private String text = "";

    public YggdrasillRoundRectProgressBar(Context context) {
        super(context);
        init();
    }

    public YggdrasillRoundRectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors and radius are read as plain ints with -1 as the fallback, so an omitted
        // attribute leaves that layer or radius unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.yggdrasill_RoundRectProgressBar);
        text = typedArray.getString(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text);
        textSize = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text_size, 17);
        textColor = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text_color, defaultValue);
        fullColor = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_full_color, defaultValue);
        frontColor = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_front_color, defaultValue);
        backColor = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_back_color, defaultValue);
        emptyColor = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_empty_color, defaultValue);
        cornerR = typedArray.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_corner_radius, defaultValue);
        currentProgress = typedArray.getFloat(R.styleable.yggdrasill_RoundRectProgressBar_rpb_current_progress, defaultValue);
        maxProgress = typedArray.getFloat(R.styleable.yggdrasill_RoundRectProgressBar_rpb_max_progress, 0);
        // Recycles the TypedArray after the last read, so no attribute can be read from it after
        // this point.
        typedArray.recycle();
        init();
    }

    private int getStringWidth(String str) {
        // Measures in pixels with mPaint's current text size, so onDraw sets the size before
        // calling it.
        return (int) mPaint.measureText(str);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mRectF = new RectF();
        // Initializes the shared ScreenAdapter with this display's metrics before onDraw uses its
        // scale and scaleSize.
        ScreenAdapter.getInstance().init(getResources().getDisplayMetrics());
    }

    public int getCornerR() {
        return cornerR;
    }

    public int getFullColor() {
        return fullColor;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始矩形
        if (currentProgress == 0 && maxProgress == 0 && emptyColor != -1) {
            // Empty state: it applies only when both progress values are exactly 0, for example
            // after setProgress(0, 0), and an empty color is set. It fills the whole view.
            mPaint.setColor(emptyColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            if (cornerR == defaultValue) {
                // A radius of half the height makes both ends semicircular: height 40 gives radius
                // 20. Integer division drops the half pixel for odd heights.
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, ScreenAdapter.getInstance().scale(cornerR), ScreenAdapter.getInstance().scale(cornerR), mPaint);
            }
        }

        //完成矩形
        if (currentProgress >= maxProgress && maxProgress != 0 && fullColor != -1) {
            // Full state: a current value at or above a nonzero max, for example 100 of 100 or 120
            // of 100, fills the whole view with fullColor.
            mPaint.setColor(fullColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            if (cornerR == defaultValue) {
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, ScreenAdapter.getInstance().scale(cornerR), ScreenAdapter.getInstance().scale(cornerR), mPaint);
            }
        }
        //进度条矩形
        if (currentProgress < maxProgress && maxProgress != 0 && backColor != -1 && frontColor != -1) {
            //背景矩形
            mPaint.setColor(backColor);
            // The track is inset by 1 pixel on each side, so the front fill, drawn on the full
            // bounds, reaches slightly past its edge.
            mRectF.left = 1;
            mRectF.top = 1;
            mRectF.right = getWidth() - 1;
            mRectF.bottom = getHeight() - 1;
            if (cornerR == defaultValue) {
                //画一个圆角矩形
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, ScreenAdapter.getInstance().scale(cornerR), ScreenAdapter.getInstance().scale(cornerR), mPaint);
            }

            //进度矩形
            canvas.save();
            // The front fill keeps the full rounded shape and is cut by a clip. Its left end stays
            // rounded, and its right edge is straight at the progress point.
            mPaint.setColor(frontColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            // The clip's right edge is the width times the fraction: width 200 with progress 30 of
            // 120 gives 200*30/120 = 50 pixels.
            canvas.clipRect(0, 0, getWidth() * currentProgress / maxProgress, getHeight(), Region.Op.INTERSECT);
            if (cornerR == defaultValue) {
                //画一个圆角矩形
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, ScreenAdapter.getInstance().scale(cornerR), ScreenAdapter.getInstance().scale(cornerR), mPaint);
            }
            // Restores the canvas saved above, so the clip does not cut the caption drawn next.
            canvas.restore();
        }
        //提示文字
        if (!TextUtils.isEmpty(text)) {
            mPaint.setTextSize(ScreenAdapter.getInstance().scaleSize(textSize));
            mPaint.setColor(textColor);
            int textWidth = getStringWidth(text);    //测量字体宽度，我们需要根据字体的长度来设置字体的位置
            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            // Gives the baseline that vertically centers the glyph box. fontMetrics.top is
            // negative: height 40, top -18 and bottom 5 give (40-5+18)/2 = 26.
            int top = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
            // The x position centers the measured width: a view 200 wide with text 60 wide gives x
            // = 70.
            canvas.drawText(text, (getWidth() - textWidth) / 2, top, mPaint);
        }
    }

    /**
     * 背景颜色
     *
     * @param backColor 进度的背景颜色
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    /**
     * 设置圆角半径
     */
    public void setCornerR(int cornerR) {
        // Takes effect on the next draw only, because this setter does not request a redraw.
        this.cornerR = cornerR;
    }

    /**
     * 初始颜色
     *
     * @param emptyColor 未完成进度的颜色
     */
    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    /**
     * 前景颜色
     *
     * @param frontColor 进度的前景颜色
     */
    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        invalidate();
    }

    /**
     * 完成颜色
     *
     * @param fullColor 完成进度的颜色
     */
    public void setFullColor(int fullColor) {
        this.fullColor = fullColor;
    }

    /**
     * 设置进度值
     *
     * @param currentProgress 当前进度
     * @param maxProgress     最大进度
     */
    public void setProgress(float currentProgress, float maxProgress) {
        // Both values are stored as given, and their relation picks the empty, progress or full
        // layer in onDraw. A max of 0 with a nonzero current draws no fill.
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * 设置文字
     *
     * @param text 文字内容
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
