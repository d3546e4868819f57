/*
 * Horizontal recycler view that fades its content toward the left edge once the selected position
 * is past the first item. draw renders everything into an offscreen layer, then paints a gradient
 * rectangle with DST_IN, which multiplies the content's alpha by the gradient's. The fade width
 * and colour come from XML attributes at construction, and onSizeChanged supplies the layer size.
 */
package com.dalsaria.leradlauncher.rom.fade.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

/**
 * CollectionName:FadeEdgeLayout
 * <p>Description: 横向可渐渐入view
 */

public class FadeEdgeLayout extends com.dalsaria.palaemon.layout.PalaemonHorizontalRecyclerView {
    private Paint fadePaint;
    //渐隐区域
    private int fadeLength;
    private int fadeColorRes;
    private int viewWidth;
    private int viewHeight;

    private SparseArray<View> viewCache;

    public FadeEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2(context, attrs, 0);

    }


    private void init2(Context context, AttributeSet attrs, int defStyle) {
        fadePaint = new Paint();
        fadePaint.setAntiAlias(true);
        // DST_IN keeps the content underneath only as far as the painted pixels are opaque; the
        // gradient's colour channels are ignored.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.a);
            try {
                // If an exception is thrown, the array is still recycled and any field not yet
                // read stays 0.
                fadeLength = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(a.getInt(1, 25));
                fadeColorRes = a.getResourceId(0, R.color._4D334466);
                a.recycle();
            } catch (Exception e) {
                if (a != null) {
                    a.recycle();
                }
            }
        } else {
            fadeLength = ResourceUtils.adaptWidth(25);
            fadeColorRes = R.color.FFE6EEFF;
        }
        // Runs from fully transparent at x = 0 to the resolved colour at x = fadeLength, so the
        // leftmost content vanishes and content at fadeLength keeps that colour's alpha.
        LinearGradient fadeLinearGradient = new LinearGradient(0, 0, fadeLength, 0, Color.TRANSPARENT, context.getResources().getColor(fadeColorRes), Shader.TileMode.CLAMP);
        fadePaint.setShader(fadeLinearGradient);
    }

    public SparseArray<View> getViewCache() {
        if (viewCache == null){
            viewCache = new SparseArray<>();
        }
        return viewCache;
    }

    @Override
    public void draw(Canvas canvas) {
        int vetralFadeLength = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(100);
        // The layer extends vetralFadeLength above and below the view, so content drawn outside
        // the vertical bounds is masked together with the rest before restore composites it.
        canvas.saveLayer(0, -vetralFadeLength, viewWidth, viewHeight + vetralFadeLength, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // While position 0 is selected, no mask is painted and the left edge stays fully visible.
        if (getSelectedPosition() > 0)
            canvas.drawRect(0, -vetralFadeLength, fadeLength, viewHeight + vetralFadeLength, fadePaint);
        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }
}
