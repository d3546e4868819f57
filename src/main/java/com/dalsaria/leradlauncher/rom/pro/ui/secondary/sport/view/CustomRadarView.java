/*
 * Draws a six-axis radar chart centred in the view. It always draws a hexagonal grid of concentric
 * rings; once setValues supplies data it adds six labels with coloured score badges and a filled
 * polygon whose vertices sit at value/100 of the outer ring radius. Grid colour and sizes come
 * from the RadarView styled attributes in initAttributes and are scaled to the screen. setValues
 * starts a 400 ms animation whose progress scales the polygon each frame. setRadarAlpha sets the
 * opacity of labels and badges, and onLayout stores the size that onDraw uses to put the origin at
 * the centre.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.OvershootInterpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.color.ScoreColors;
import com.ralrerix.launcher.home.R;

public class CustomRadarView extends XView {
    private int gridColor; // 网格的颜色
    private float radius; // 最中心的正六边形的半径
    private float step; // 每次画网格时半径的增量
    private int axisCount; // 网格的层数

    Paint gridPaint;
    /**
     * Used for the badge backgrounds in drawLabels; drawArea outlines the polygon with a local
     * paint of its own.
     */
    Paint fillPaint;
    Paint textPaint;
    Paint areaPaint; // 画已选中部分的画笔

    DrawFilter drawFilter;

    private String[] labels;
    private float[] values;

    /**
     * Default size until onLayout replaces it; onMeasure reports it under AT_MOST specs and onDraw
     * halves it to find the centre.
     */
    int viewWidth = 650;
    int viewHeight = 650;
    /**
     * Replaced by scaled values in initAttributes; offsetX nudges labels, badges and value numbers
     * sideways, offsetY shifts badges and numbers vertically.
     */
    int offsetX = 0;
    int offsetY = 0;
    int cornerRadius = 2;

    /**
     * Gap beyond the outer ring where labels and badges start; scaled in initAttributes.
     */
    private float labelOffset = 10;

    /**
     * Treated as sp and converted to pixels in initAttributes, e.g. 16 sp at a scaled density of 2
     * becomes 32 px.
     */
    private int textSize = 16;

    private boolean hasData = false; // 是否有数据
    /**
     * Multiplies every polygon vertex, and briefly goes above 1 because of the overshoot
     * interpolator.
     */
    private float animProgress = 0;  // 动画进度
    /**
     * Starts at 0, so labels and badges, which go through setPaintColor, stay invisible until
     * setRadarAlpha is called with a value above 0.
     */
    private float alpha = 0;       // 透明度

    public CustomRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);

    }

    private String formatValue(float value) {
        // Truncates toward zero, e.g. 87.9 gives "87".
        return Float.valueOf(value).intValue() + "";
    }

    /**
     * Draws the grid in six 60 degree sectors. Each pass rotates the canvas, draws the sector's
     * two spokes to the outer ring and, for every ring, the edge joining that ring's vertices on
     * the two spokes. The +30 degree start puts vertices straight up and every 60 degrees around
     * it, the same directions drawArea uses.
     */
    private void drawGrid(Canvas canvas) {
        gridPaint.setAntiAlias(true); // 抗锯齿
        gridPaint.setColor(gridColor);

        Path path = new Path();

        float[] stepX = new float[axisCount];
        float[] stepY = new float[axisCount];

        for (int i = 0; i < 6; i++) {

            canvas.save();
            // Positive rotation is clockwise on screen; save and restore keep each sector's
            // rotation from adding to the next.
            canvas.rotate(60 * i + 30); // 旋转角度

            for (int j = 0; j < axisCount; j++) {
                // Example with radius 25, step 25 and five rings: ring 4 has temp 125, so its
                // vertex on the second spoke is (62.5, -108.25).
                float temp = radius + j * step;
                // 求出X轴的各个顶点
                stepX[j] = temp / 2;
                // 根据y^2 + x^2 = r^2 =temp*temp 求出 j 个顶点的y的坐标
                // y=根号下(temp*temp-x*x)
                stepY[j] = (float) -Math.sqrt(temp * temp - stepX[j] * stepX[j]);
            }

            // 从X轴开始画
            path.moveTo(0, 0);
            // The spoke reaches the outer ring; axisCount must be at least 1 or the index
            // axisCount - 1 is out of range.
            path.lineTo(radius + (axisCount - 1) * step, 0);
            // 画出旋转60度的另一条轴
            path.moveTo(0, 0);
            path.lineTo(stepX[axisCount - 1], stepY[axisCount - 1]);

            // 连接每一层在两条轴上的顶点
            for (int j = 0; j < axisCount; j++) {
                path.moveTo(stepX[j], stepY[j]);
                path.lineTo(radius + j * step, 0); // 画到x轴
            }

            canvas.drawPath(path, gridPaint);
            canvas.restore();
        }
    }


    /**
     * 画数据覆盖的区域
     */
    private void drawArea(Canvas canvas) {
        // 数据最大值
        float maxValue = 100;
        // 数据总区域
        float total = radius + (axisCount - 1) * step;
        // Values are on a 0 to 100 scale, so each unit is total / 100 pixels along its axis.
        float r = maxValue;
        // One vertex per value; the array needs at least one entry because the path starts at
        // index 0.
        float[] stepX = new float[values.length];
        float[] stepY = new float[values.length];

        for (int i = 0, count = values.length; i < count; i++) {
            // Axis i points 60*i degrees clockwise from straight up; y uses the negated cosine
            // because screen y grows downward.
            double x1 = 60 * i * Math.PI / 180;
            float x = (float) Math.sin(x1);
            float y = (float) Math.cos(x1);

            // Example: value 80, progress 1 and total 125 put axis 1 at (86.6, -50).
            stepX[i] = values[i] * animProgress * (total / r) * x;
            stepY[i] = -values[i] * animProgress * (total / r) * y;
        }

        Path path = new Path();
        // 从正上开始画
        path.moveTo(stepX[0], stepY[0]);
        // Bounds start at 0, the centre, and are updated from vertex 1 on; they only set the
        // gradient's end points.
        float minY = 0, maxY = 0, maxX = 0, minX = 0;
        // 依次画出各个点
        for (int i = 1, count = values.length; i < count; i++) {
            path.lineTo(stepX[i], stepY[i]);
            if (minY > stepY[i]) {
                minY = stepY[i];
            }
            if (maxY < stepY[i]) {
                maxY = stepY[i];
            }
            if (minX > stepX[i]) {
                minX = stepX[i];
            }
            if (maxX < stepX[i]) {
                maxX = stepX[i];
            }
        }

        // Null positions spread these three colours evenly along the gradient.
        int[] colors = new int[]{
                0xCC2FA0E3,
                0xCC2FA0E3,
                0xCC1CC2C1,
        };

        LinearGradient linearGradient = new LinearGradient(
                minX,
                maxY,
                maxX - minX,
                maxY - minY,
                colors, null, Shader.TileMode.CLAMP);

        // A fresh stroke paint on each draw, separate from the fillPaint field, outlines the
        // polygon after areaPaint fills it.
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(ResourceUtils.scaleWidth(2)); // 边框
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0xFF24DAFF);

        // areaPaint keeps its default fill style and never goes through setPaintColor, so
        // setRadarAlpha does not fade the polygon.
        areaPaint.setShader(linearGradient);
        path.close();// 封闭

        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * 画文字
     */
    private void drawLabels(Canvas canvas) {
        // 需要最远离中心的半径长度
        float total = radius + (axisCount - 1) * step + labelOffset;


        // Label text goes through setPaintColor, so its opacity follows the alpha field.
        setPaintColor(textPaint, 0xFF666666);
        textPaint.setTextSize(textSize);

        // 除了正上方和正下方的点之外的其他点都求出对应值
        float maxValueX = (float) (total * Math.sin(Math.PI / 3));
        // The four side labels sit 60 degrees from vertical: x is total*sin 60° and y is total*cos
        // 60°, which is total/2; e.g. total 135 gives about 116.9 and 67.5.
        float maxValueY = (float) (total * Math.cos(Math.PI / 3));


        Rect textRect = new Rect();

        // 正上方
        textPaint.getTextBounds(labels[0], 0, labels[0].length(), textRect);
        // textRect is measured from labels[0] only, and that width is also used to place the
        // bottom and both left labels.
        canvas.drawText(labels[0], 0 - textRect.width() - offsetX, -total, textPaint);
        // 右上
        canvas.drawText(labels[1], maxValueX, -maxValueY - offsetX, textPaint);
        // 右下
        canvas.drawText(labels[2], maxValueX, maxValueY - offsetX, textPaint);
        // 正下方
        canvas.drawText(labels[3], 0 - textRect.width() - offsetX, textRect.height() + total, textPaint);
        // 左下
        canvas.drawText(labels[4], -maxValueX - textRect.width(), maxValueY - offsetX, textPaint);
        // 左上
        canvas.drawText(labels[5], -maxValueX - textRect.width(), -maxValueY - offsetX, textPaint);

        // Badge size in scaled pixels; each badge sits beside its label at the same distance from
        // the centre.
        final int pHeight = ResourceUtils.scaleHeight(36);
        final int pWidth = ResourceUtils.scaleWidth(60);

        // This is the field paint, so the fill style also stays set for later frames.
        fillPaint.setStyle(Paint.Style.FILL);
        // Each badge colour follows its own value through ScoreColors.scoreColor.
        setPaintColor(fillPaint, ScoreColors.scoreColor(values[0]));
        // The top badge spans from total + pHeight - offsetY above the centre down to total -
        // offsetY above it, starting offsetX right of the vertical axis.
        RectF rectF0 = new RectF(
                offsetX,
                -total - pHeight + offsetY,
                offsetX + pWidth,
                offsetY - total);
        canvas.drawRoundRect(rectF0, cornerRadius, cornerRadius, fillPaint);

        setPaintColor(fillPaint, ScoreColors.scoreColor(values[1]));
        // Right badges start at maxValueX and the left ones end at -maxValueX, so each pair
        // mirrors about the vertical axis.
        RectF rectF1 = new RectF(
                maxValueX,
                offsetX - maxValueY,
                maxValueX + pWidth,
                -maxValueY + pHeight + offsetX);
        canvas.drawRoundRect(rectF1, cornerRadius, cornerRadius, fillPaint);

        setPaintColor(fillPaint, ScoreColors.scoreColor(values[2]));
        RectF rectF2 = new RectF(
                maxValueX,
                offsetX + maxValueY,
                maxValueX + pWidth,
                offsetX + maxValueY + pHeight);
        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, fillPaint);

        // The bottom badge starts exactly total below the centre and has no offsetY.
        setPaintColor(fillPaint, ScoreColors.scoreColor(values[3]));
        RectF rectF3 = new RectF(
                offsetX,
                total,
                offsetX + pWidth,
                pHeight + total);
        canvas.drawRoundRect(rectF3, cornerRadius, cornerRadius, fillPaint);

        setPaintColor(fillPaint, ScoreColors.scoreColor(values[4]));
        RectF rectF4 = new RectF(
                -maxValueX - pWidth,
                offsetX + maxValueY,
                -maxValueX,
                offsetX + maxValueY + pHeight);
        canvas.drawRoundRect(rectF4, cornerRadius, cornerRadius, fillPaint);

        setPaintColor(fillPaint, ScoreColors.scoreColor(values[5]));
        RectF rectF5 = new RectF(
                -maxValueX - pWidth,
                offsetX - maxValueY,
                -maxValueX,
                -maxValueY + pHeight + offsetX);
        canvas.drawRoundRect(rectF5, cornerRadius, cornerRadius, fillPaint);

        // 重画各个点的值
        setPaintColor(textPaint, 0xFFFFFFFF);
        // The value numbers are drawn last, in white, so they sit on top of the badges just drawn.
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(AppFonts.robotoCondensed.get());

        // The text width of values[0] is reused to centre all six numbers, e.g. pWidth 60 and a 20
        // px wide number start it 20 px into its badge.
        textPaint.getTextBounds(formatValue(values[0]), 0, formatValue(values[0]).length(), textRect);
        canvas.drawText(formatValue(values[0]), offsetX + pWidth / 2 - textRect.width() / 2, -total, textPaint);

        canvas.drawText(formatValue(values[1]), maxValueX + pWidth / 2 - textRect.width() / 2, -maxValueY + textRect.height() + offsetY + offsetX, textPaint);

        canvas.drawText(formatValue(values[2]), maxValueX + pWidth / 2 - textRect.width() / 2, maxValueY + offsetY + offsetX + textRect.height(), textPaint);

        canvas.drawText(formatValue(values[3]), offsetX + pWidth / 2 - textRect.width() / 2, total + textRect.height() + offsetY, textPaint);

        // The left numbers centre on -maxValueX - pWidth/2, the middle of the left badges.
        canvas.drawText(formatValue(values[4]), -maxValueX - pWidth / 2 - textRect.width() / 2, maxValueY + textRect.height() + offsetY + offsetX, textPaint);

        canvas.drawText(formatValue(values[5]), -maxValueX - pWidth / 2 - textRect.width() / 2, -maxValueY + textRect.height() + offsetY + offsetX, textPaint);

    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // The index literals follow the RadarView styleable order: 1 step, 2 grid colour, 3 ring
        // count, 4 innermost radius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        // 下标为 R.styleable.RadarView 中各属性的序号
        gridColor = typedArray.getColor(2, 0xFF4AADFF);

        radius = typedArray.getFloat(4, 25);
        step = typedArray.getFloat(1, 25);
        axisCount = typedArray.getInteger(3, 5);
        // Recycled only after every read; the array must not be touched afterwards.
        typedArray.recycle();

        gridPaint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        areaPaint = new Paint();

        // The attribute values are scaled after reading, so XML gives radius and step before
        // ResourceUtils.scaleSize is applied.
        radius = ResourceUtils.scaleSize(radius);
        step = ResourceUtils.scaleSize(step);
        labelOffset = ResourceUtils.scaleSize(labelOffset);
        textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSize,
                getResources().getDisplayMetrics());
        // Sets the anti-alias and bitmap-filter flags, clearing none, for everything onDraw draws
        // on the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        labels = new String[]{"速度", "射门", "传球", "盘带", "防守", "力量"};
        // Placeholder values; labels and the area are not drawn until setValues sets hasData.
        values = new float[]{0, 0, 0, 0, 0, 0};

        offsetX = ResourceUtils.scaleSize(2);
        cornerRadius = ResourceUtils.scaleSize(2);
        offsetY = ResourceUtils.scaleSize(4);
    }

    // 带上透明度改变画笔的颜色
    private void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
        // setAlpha replaces the colour's own alpha byte, e.g. alpha 0.5 gives 127 whatever alpha
        // the colour carried.
        paint.setAlpha((int) (alpha * 255));
    }


    /**
     * 开始画面动画
     */
    private void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(400);
        // Each frame stores the new progress and invalidates, so onDraw rescales the polygon;
        // labels and badges do not depend on progress.
        animator.addUpdateListener(animation -> {
            animProgress = (float) animation.getAnimatedValue();
            invalidate();
        });

        // The overshoot takes progress past 1 before it settles at 1, so the polygon briefly grows
        // beyond its final size.
        animator.setInterpolator(new OvershootInterpolator()); // 过冲插补器
        animator.start();
    }

    /**
     * 设置数据
     */
    public void setValues(float[] values) {
        // Keeps the array passed in; drawLabels reads indexes 0 to 5, so it needs at least six
        // entries.
        this.hasData = true;
        this.values = values;
        startAnimation();
    }

    /**
     * 设置雷达透明度 0-1.0f
     */
    public void setRadarAlpha(float alpha) {
        // There is no invalidate here; the new alpha shows on the next draw, such as the next
        // animation frame.
        this.alpha = alpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        // Integer halves of the stored size; all drawing helpers work in coordinates relative to
        // this centre.
        canvas.translate(viewWidth / 2, viewHeight / 2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        drawGrid(canvas);

        // Labels and badges come before the area, so the polygon paints over any part of them it
        // overlaps.
        if (hasData) {
            drawLabels(canvas);
            drawArea(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The size only updates when the bounds change; the stored values feed later onDraw and
        // onMeasure calls.
        if (changed) {
            viewWidth = r - l;
            viewHeight = b - t;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under AT_MOST the stored size (650 by default, later the last layout size) is reported
        // in place of the spec size; with EXACTLY or UNSPECIFIED on both axes, super's result
        // stays.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, viewHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, viewHeight);
        }
    }
}
