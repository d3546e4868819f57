/*
 * Vertical recycler view that can fade its content at the top, once the selection is past the
 * first item, and at the bottom. It draws into an offscreen layer and masks it with DST_IN
 * gradient rectangles painted after the children. The top gradient is built from XML attributes in
 * the constructor; the bottom one depends on the height, so onSizeChanged rebuilds it whenever
 * fadeBottom is on.
 */
package com.dalsaria.leradlauncher.rom.fade.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

/**
 * CollectionName:FadeRecyclerView
 * <p>Description: 纵向可渐入view
 * <p>底部渐隐边界默认不绘制，开启后在底部绘制渐隐边界
 */

public class FadeRecyclerView extends DBVerticalRecyclerView {
    private Paint fadePaint;
    //渐隐区域
    private int fadeLength;
    private int viewWidth;
    private int viewHeight;
    /**
     * Holds a colour resource ID, which getColor resolves each time a gradient is built.
     */
    private int edgeColor;
    private boolean fadeTop = true;
    private boolean fadeBottom = false;
    private LinearGradient bottomGradient;
    private LinearGradient topGradient;


    public FadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init3(context, attrs, 0);

    }


    private void init3(Context context, AttributeSet attrs, int defStyle) {
        fadePaint = new Paint();
        fadePaint.setAntiAlias(true);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.b);
            try {
                fadeLength = ResourceUtils.adaptHeight(a.getInt(2, 25));
                edgeColor = a.getResourceId(1, R.color._00000000);
                fadeBottom = a.getBoolean(0, false);
                fadeTop = a.getBoolean(3, true);
                a.recycle();
            } catch (Exception e) {
                if (a != null) {
                    a.recycle();
                }
            }
            // Vertical gradient from the fixed R.color._00000000 resource at y = 0 to edgeColor at
            // y = fadeLength; under DST_IN only their alphas decide how much content stays.
            topGradient = new LinearGradient(0, 0, 0, fadeLength, context.getResources().getColor(R.color._00000000), context.getResources().getColor(edgeColor), Shader.TileMode.CLAMP);
        } else {
            fadeLength = ResourceUtils.adaptHeight(25);
            edgeColor = R.color._00000000;
            fadeBottom = false;
            fadeTop = true;
        }

    }


    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The top mask is skipped while position 0 is selected, so the first item shows without a
        // fade.
        if (fadeTop && getSelectedPosition() > 0) {
            fadePaint.setShader(topGradient);
            canvas.drawRect(0, 0, viewWidth, (fadeLength), fadePaint);
        }
        if (fadeBottom) {
            fadePaint.setShader(bottomGradient);
            // For a view 1000 pixels high with fadeLength 25, this covers y = 975 to 1000, the
            // same span the bottom gradient was built on.
            canvas.drawRect(0, (viewHeight - fadeLength), viewWidth, viewHeight, fadePaint);
        }
        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Built here because its start and end depend on the height; the colours run from
        // edgeColor to the fixed resource, the reverse of the top gradient.
        if (fadeBottom)
            bottomGradient
                    = new LinearGradient(0, viewHeight - fadeLength, 0, viewHeight, getContext().getResources().getColor(edgeColor), getContext().getResources().getColor(R.color._00000000), Shader.TileMode.CLAMP);
    }

}
