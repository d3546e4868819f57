/*
 * Draws a row of star images for an integer rating. Every star is first drawn as an empty image,
 * then full-star images are drawn over them, cropped to the filled length. Each star is a square
 * as wide as the view's height, placed starSpacing apart. The filled length is rating * ratingStep
 * stars, so with the default step of 0.5 a rating of 10 fills five stars. Images, spacing, count,
 * step and starting rating come from XML attributes. Measuring uses the scaled bitmap size, while
 * drawing uses the height stored in onSizeChanged.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

public class CRatingBarView extends DBView {

    private Paint paint;

    private Bitmap fullStar;
    private Bitmap emptyStar;

    private int starFullResId;
    private int starEmptyResId;

    private int viewWidth;
    private int viewHeight;

    private Rect srcRect;
    private Rect dstRect;
    private PaintFlagsDrawFilter drawFilter;

    private int starCount = 5;
    private int maxRating = 10;
    private int rating = 10;
    private float ratingStep = 0.5f;

    private float partialRating = 0;
    private int starSize = 0;//一个星星的宽高
    private int starWidth = 0;
    private int starHeight = 0;
    private int starSpacing = 0;
    private float fillWidth = 0;

    public CRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initPaint();

    }

    private void drawEmptyStars(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Overwrites starWidth, which loadStarSize took from the full-star image, with the scaled
        // width of the empty-star image; the height divisions below use it.
        starWidth = ScreenAdapter.getInstance().scaleX(emptyStar.getWidth());
        srcRect.set(0, 0, emptyStar.getWidth(), emptyStar.getHeight());
        for (int i = 0; i < starCount; i++) {
            if (i == 0) {
                // Star i spans from i * (starSize + starSpacing) to that point plus starSize, and
                // the i == 0 branch gives the same result. The drawn height is starSize scaled by
                // starHeight / starWidth.
                dstRect.set(i * starSize, 0, (i + 1) * starSize, starSize * starHeight / starWidth);
                canvas.drawBitmap(emptyStar, srcRect, dstRect, paint);
            } else {
                dstRect.set(i * starSize + i * starSpacing, 0, (i + 1) * starSize + i * starSpacing, starSize * starHeight / starWidth);
                canvas.drawBitmap(emptyStar, srcRect, dstRect, paint);
            }
        }
    }

    private void drawFilledStars(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // partialRating is the pixel length of one rating unit and partStar is the number of stars
        // to fill. Example with starSize 40 and step 0.5: rating 7 gives 20 px per unit, 140 px in
        // all and partStar 3.5, so the loop runs for stars 0 to 3.
        partialRating = ratingStep * starSize;

        float partStar = (partialRating * rating) / (starSize);

        // Less than half a star, such as rating 0 at the default step, draws no filled stars.
        if (partStar < 0.5) {
            return;
        }

        for (int i = 0; i < partStar; i++) {

            int killPadding = i;
            int currentStarLeft, currentStarRight;
            if (killPadding == 0) {
                currentStarLeft = killPadding * starSize;
                currentStarRight = (killPadding + 1) * starSize;
            } else {
                currentStarLeft = killPadding * starSize + (killPadding * starSpacing);
                currentStarRight = (killPadding + 1) * starSize + (killPadding * starSpacing);
            }

            // Filled pixels left from the left edge of star i; in the example, star 3 gets 140 - 3
            // * 40 = 20.
            int curPartialRating = (int) ((partialRating * rating) - ((i) * starSize));
            int srcStarWidth = fullStar.getWidth();
            int srcStarHeight = fullStar.getHeight();

            // Partial star, chosen when fillWidth lies strictly inside the star or the fill ends
            // before its right edge. The image is cropped to the same fraction of its width and
            // drawn curPartialRating pixels wide from the star's left edge. Star 3 in the example
            // shows its left half, with src width srcStarWidth * 20 / 40.
            if (fillWidth > currentStarLeft && fillWidth < currentStarRight) {
                curPartialRating = (int) ((partialRating * rating) - ((i) * starSize));
                srcRect.set(0, 0, (srcStarWidth * curPartialRating) / (starSize), srcStarHeight);

                dstRect.set(currentStarLeft, 0, curPartialRating + (killPadding * starSize) + (killPadding * starSpacing), starSize * starHeight / starWidth);
            } else if ((partialRating * rating) / (starSize) < (i + 1)) {
                curPartialRating = (int) ((partialRating * rating) - ((i) * starSize));

                srcRect.set(0, 0, (srcStarWidth * curPartialRating) / (starSize), srcStarHeight);
                dstRect.set(currentStarLeft, 0, curPartialRating + (killPadding * starSize) + (killPadding * starSpacing), starSize * starHeight / starWidth);
            } else {
                // A star fully covered by the rating is drawn whole.
                srcRect.set(0, 0, srcStarWidth, srcStarHeight);
                dstRect.set(currentStarLeft, 0, currentStarRight, starSize * starHeight / starWidth);
            }

            canvas.drawBitmap(fullStar, srcRect, dstRect, paint);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Indices read from the styleable array: 5 star count, 6 step, 1 rating, 4 and 3 the full
        // and empty images, 2 spacing in unscaled units.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.c);

        typedArray.getBoolean(0, true);
        starCount = typedArray.getInt(5, 5);
        ratingStep = typedArray.getFloat(6, 0.5f);
        rating = typedArray.getInt(1, 0);
        starFullResId = typedArray.getResourceId(4, R.drawable.item_view_icon_star_orange_36);// 设置填充色显示的图片
        starEmptyResId = typedArray.getResourceId(3, R.drawable.item_view_icon_star_orange_empty_36);// 设置空心显示的图片
        starSpacing = typedArray.getInt(2, 2);

        starSpacing = ScreenAdapter.getInstance().scaleX(starSpacing);
        typedArray.recycle();

        // The drawables are cast to BitmapDrawable, so both star resources must be bitmaps.
        emptyStar = ((BitmapDrawable) getResources().getDrawable(starEmptyResId)).getBitmap();
        fullStar = ((BitmapDrawable) getResources().getDrawable(starFullResId)).getBitmap();

        srcRect = new Rect();
        dstRect = new Rect();
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        loadStarSize();
    }

    private void loadStarSize() {
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(starFullResId)).getBitmap();
        starWidth = ScreenAdapter.getInstance().scaleX(bitmap.getWidth());
        starHeight = ScreenAdapter.getInstance().scaleY(bitmap.getHeight());
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped to 0..maxRating and rounded to an int: 7.6 becomes 8, 12 becomes 10, -3 becomes
        // 0.
        if (rating > maxRating) {
            rating = maxRating;
        }

        if (rating < 0) {
            rating = 0;
        }

        this.rating = Math.round(rating);
        //refresh UI
        postInvalidate();
    }

    /**
     * Stores the value without clamping or redrawing; it shows on the next draw.
     */
    public void setRatingDirect(int rating) {
        this.rating = rating;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        requestLayout();
    }

    public void setStarSpacing(int starSpacing) {
        this.starSpacing = ScreenAdapter.getInstance().scaleX(starSpacing);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawEmptyStars(canvas);
        drawFilledStars(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModle = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModle = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        //wrap_content
        if (widthModle != MeasureSpec.EXACTLY) {
            // Wrap size is starCount scaled image widths plus the gaps between them plus padding.
            // For example, 5 stars 36 px wide with spacing 2 give 188 px before padding.
            width = starWidth * starCount + starSpacing * (starCount - 1) + getPaddingLeft() + getPaddingRight();
        } else {
            width = widthSize;
        }

        if (heightModle != MeasureSpec.EXACTLY) {
            height = starHeight + getPaddingBottom() + getPaddingTop();
        } else {
            height = heightSize;
        }

        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Integer arithmetic: width 200, rating 7 and five stars give fillWidth 280. fillWidth and
        // starSize use the values current at the last size change.
        fillWidth = this.viewWidth * this.rating / starCount;
        this.starSize = h;
    }

}
