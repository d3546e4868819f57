/*
 * Draws a horizontal playback bar: a track, a filled part, a thumb and, when enabled, a bubble
 * with an arrow and the current time above the thumb. Callers set the duration first and then the
 * current position, which is clamped to the duration and triggers a redraw, while setShowBubble
 * turns the bubble on or off. onDraw turns the position into a pixel width, lays the bar along a
 * bottom band as tall as the thumb, and places the thumb and bubble from that width. Assigning a
 * background stores it as the track drawable instead of the view's background.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.TimeFormatter;
import com.yangqi.rom.launcher.free.R;

/**
 * Description:自定义视频进度控件
 */

public class PlayProgressBar extends XView {

    /**
     * This is the track drawable, and setBackground and setBackgroundDrawable replace it.
     */
    private Drawable backgroundDrawable;

    private Drawable progressDrawable;
    private Drawable iconDrawable;
    private Drawable bubbleDrawable;

    /**
     * -1 means no resource has been chosen, and init4 then substitutes the default shape.
     */
    private int backgroundResId = -1;
    private int progressResId = -1;
    private int iconResId = -1;
    private int bubbleResId = -1;

    /**
     * Reused on every draw, with its fields rewritten in onDraw.
     */
    private Rect bubbleRect;

    private int bubbleHeight;
    private int bubbleWidth;

    private int arrowHeight;

    private int bubbleGap;

    private int arrowWidth;

    private Paint arrowPaint;

    private Path arrowPath;

    private long currentPosition = 0;

    private long duration = 0;

    private int progressHeight;

    private int thumbSize;

    private String timeText;
    private TextPaint timePaint;
    private Paint.FontMetrics fontMetrics;
    private float timeTextWidth;
    private float timeTextHeight;
    private Rect progressRect;

    public PlayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init4(context, attrs);
    }

    /**
     * An EXACTLY spec uses the given size, while AT_MOST and UNSPECIFIED fall back to the default,
     * so wrap_content gets the default size rather than one capped by the parent.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        return mode == View.MeasureSpec.EXACTLY ? size : defaultSize;
    }

    private int textSizeDp = 32;


    private void init4(Context context, AttributeSet attrs) {

        // Each id is still -1 here because init4 runs straight from the constructor, so all four
        // defaults are taken.
        if (-1 == backgroundResId) {
            backgroundResId = R.drawable.shape_progress_play_back;
        }
        if (-1 == progressResId) {
            progressResId = R.drawable.shape_progress_play_front;
        }
        if (-1 == iconResId) {
            iconResId = R.drawable.shape_progress_play_icon;
        }
        if (-1 == bubbleResId) {
            bubbleResId = R.drawable.shape_progress_play_bubble;
        }
        Resources resources = context.getResources();
        backgroundDrawable = resources.getDrawable(backgroundResId);
        progressDrawable = resources.getDrawable(progressResId);
        iconDrawable = resources.getDrawable(iconResId);
        bubbleDrawable = resources.getDrawable(bubbleResId);

        progressRect = new Rect();

        // The thumb is 25 scaled units and the bar 5. Together they set the height of the bottom
        // band and where the bar sits in it.
        thumbSize = ScreenAdapter.getInstance().scaleY(25);
        progressHeight = ScreenAdapter.getInstance().scaleY(5);

        bubbleRect = new Rect();
        bubbleHeight = ScreenAdapter.getInstance().scaleY(60);
        bubbleWidth = ScreenAdapter.getInstance().scaleX(160);

        arrowHeight = ScreenAdapter.getInstance().scaleY(10);

        bubbleGap = ScreenAdapter.getInstance().scaleY(10);

        arrowWidth = ScreenAdapter.getInstance().scaleX(10);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setStyle(Paint.Style.FILL);
        // Built while bubbleRect is still all zero. onDraw sets a new shader that spans the real
        // bubble before the arrow is drawn.
        LinearGradient gradient = new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, resources.getColor(R.color.FF2FA0E3),
                resources.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);

        arrowPaint.setShader(gradient);
        arrowPath = new Path();

        // The width is measured once from this sample time, and that width is later used to centre
        // every formatted time.
        timeText = "00:00:00";
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(resources.getColor(R.color.FFFFFFFF));
        timePaint.setTextSize(ResourceUtils.scaleX(textSizeDp));
        timePaint.setTypeface(AppFonts.robotoCondensed.get());
        fontMetrics = timePaint.getFontMetrics();
        timeTextWidth = timePaint.measureText(timeText);
        // Full text height from ascent to descent, used with fontMetrics.bottom to place the
        // baseline in the bubble.
        timeTextHeight = fontMetrics.descent - fontMetrics.ascent;

    }

    private void updateTimeText() {
        timeText = TimeFormatter.format(currentPosition);
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void setCurrentPosition(long currentPosition) {
        // Clamped to the current duration, so the duration should be set first: with duration 0,
        // any position becomes 0.
        this.currentPosition = currentPosition > duration ? duration : currentPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        // Does not redraw, so a new duration only shows at the next invalidate, for example from
        // setCurrentPosition.
        this.duration = duration;
    }

    private boolean showBubble;//是否显示泡泡

    public void setShowBubble(boolean showBubble) {
        // Does not redraw by itself.
        this.showBubble = showBubble;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (-1 == backgroundResId || -1 == progressResId) {
            return;
        }
        // A zero duration would divide by zero below, so nothing is drawn.
        if (0 == duration) {
            return;
        }
        // Clamped again here because setDuration may have lowered the duration after the position
        // was set.
        if (currentPosition > duration) {
            currentPosition = duration;
        }
        updateTimeText();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // For example, width 1000, duration 200 and position 50 give a progress width of 250.
        float progressWidth = viewWidth * currentPosition / (float) duration;
        progressRect.left = 0;
        // Centres the bar vertically in the bottom band, whose height is thumbSize.
        progressRect.top = viewHeight - thumbSize + (thumbSize - progressHeight) / 2;
        progressRect.right = viewWidth;
        progressRect.bottom = progressRect.top + progressHeight;

        backgroundDrawable.setBounds(progressRect);

        // With thumbSize 25, half is 12 by integer division, so at progress width 250 the thumb's
        // right edge is 262. The edge is kept between thumbSize and the view width so the thumb
        // stays whole at both ends.
        int iconLeft = (int) (progressWidth + thumbSize / 2);
        if (iconLeft > viewWidth) {
            iconLeft = viewWidth;
        }
        if (iconLeft < thumbSize) {
            iconLeft = thumbSize;
        }

        canvas.save();
        // The track is drawn only to the right of the thumb's right edge, so it does not show
        // under the thumb.
        canvas.clipRect(iconLeft, 0, getWidth(), getHeight(), Region.Op.INTERSECT);
        backgroundDrawable.draw(canvas);
        canvas.restore();

        // The filled part ends at the thumb's left edge, 250 - 12 = 238 in the example. At
        // position 0 it is 0 and the thumb spans 0 to 25, and at the end it is the width minus
        // thumbSize.
        int progressRight = (int) (progressWidth - thumbSize / 2);
        if (progressRight < 0) {
            progressRight = 0;
        }
        if (progressRight > viewWidth - thumbSize) {
            progressRight = viewWidth - thumbSize;
        }
        progressDrawable.setBounds(0, progressRect.top, progressRight, progressRect.bottom);
        progressDrawable.draw(canvas);

        // The thumb fills the bottom band from progressRight to iconLeft, which is 238 to 262 in
        // the example.
        iconDrawable.setBounds(progressRight, getHeight() - thumbSize, iconLeft, getHeight());
        iconDrawable.draw(canvas);

        // Without the bubble, drawing ends after the thumb.
        if (!showBubble) {
            return;
        }

        // Centres the bubble over the thumb, which starts at progressRight and is thumbSize wide.
        // The bubble is not clamped to the view.
        bubbleRect.left = progressRight - (bubbleWidth - thumbSize) / 2;

        bubbleRect.right = bubbleRect.left + bubbleWidth;

        // Stacks upward from the thumb band: first the gap, then the arrow, then the bubble
        // itself.
        bubbleRect.top = viewHeight - thumbSize - bubbleGap - arrowHeight - bubbleHeight;
        bubbleRect.bottom = bubbleRect.top + bubbleHeight;

        bubbleDrawable.setBounds(bubbleRect);
        bubbleDrawable.draw(canvas);
        // A new gradient on each draw keeps it matched to the bubble's current position.
        arrowPaint.setShader(new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom,
                getResources().getColor(R.color.FF2FA0E3), getResources().getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP));

        // keep the arrow and the time text inside the view
        float translateX = progressWidth;
        // The arrow tip and text follow the progress width, but are clamped to half a thumb from
        // either edge.
        if (progressWidth < thumbSize / 2) {
            translateX = thumbSize / 2;
        } else if (progressWidth > viewWidth - thumbSize / 2) {
            translateX = viewWidth - thumbSize / 2;
        }
        arrowPath.reset();
        // Draws a triangle whose base lies on the bubble's bottom edge and whose tip points down
        // at the thumb, arrowHeight lower.
        arrowPath.moveTo(translateX - arrowWidth / 2, bubbleRect.bottom);
        arrowPath.lineTo(translateX, bubbleRect.bottom + arrowHeight);
        arrowPath.lineTo(translateX + arrowWidth / 2, bubbleRect.bottom);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);

        // Puts the baseline half the text height below the bubble's vertical centre, minus the
        // font's bottom, which roughly centres the text.
        float textY = bubbleRect.top + bubbleHeight / 2 + timeTextHeight / 2f - fontMetrics.bottom;
        canvas.drawText(timeText, translateX - timeTextWidth / 2f, textY, timePaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size in raw, unscaled pixels, used unless the spec is EXACTLY.
        int w = 1565;
        int h = 105;
        w = measureDimension(w, widthMeasureSpec);
        h = measureDimension(h, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public void setBackground(Drawable background) {
        // Stores the drawable as the track instead of passing it to the view, so this call does
        // not change the view's own background.
        this.backgroundDrawable = background;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
    }

}
