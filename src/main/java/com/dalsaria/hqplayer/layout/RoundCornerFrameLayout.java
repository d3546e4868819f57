/*
 * FrameLayout that clips everything it draws, children and background alike, to a rounded
 * rectangle inside its padding. The radius comes from a layout attribute in dp and is converted to
 * pixels. When it is positive, the constructor turns drawing on and allocates the clip shapes,
 * onSizeChanged rebuilds the rounded path for each new size, and draw clips the canvas to it.
 */
package com.dalsaria.hqplayer.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yangqi.rom.launcher.free.R;

/**
 * Description: 通过自绘裁剪实现圆角
 */
public class RoundCornerFrameLayout extends FrameLayout {
  private float cornerRadius;
  private RectF clipRect;
  private Path clipPath;

  public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerFrameLayout);
    // Read as a float in dp with default 0; for example 8 on a density 2 screen gives a 16 px
    // radius.
    setCornerRadius(a.getFloat(R.styleable.RoundCornerFrameLayout_corner_radius, 0));
    a.recycle();

    if (cornerRadius > 0) {
      // ViewGroups skip draw by default when they have nothing of their own to paint, which would
      // bypass the clipping override.
      setWillNotDraw(false);
      clipRect = new RectF();
      clipPath = new Path();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (cornerRadius > 0) {
      // save and restore keep the clip from affecting later drawing on the same canvas.
      canvas.save();
      canvas.clipRect(clipRect);
      canvas.clipPath(clipPath);
      super.draw(canvas);
      canvas.restore();
    } else {
      super.draw(canvas);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (cornerRadius > 0) {

      // For a 200x100 view with 10 px padding on every side, the clip rectangle is (10, 10, 190,
      // 90).
      clipRect.left = this.getPaddingLeft();
      clipRect.top = this.getPaddingTop();
      clipRect.right = w - this.getPaddingRight();
      clipRect.bottom = h - this.getPaddingBottom();
      clipPath.reset();
      clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }
  }

  public void setCornerRadius(float radius) {
    float density = getResources().getDisplayMetrics().density;
    this.cornerRadius = radius * density;
  }
}
