package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关: a track with a knob, green and right when on, grey and left when off. setChecked tells
 * the listener of a change; setState only shows the state.
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(96, widthMeasureSpec), resolveSize(48, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        paint.setColor(checked ? 0xFF2EB872 : 0xFF8A8A8A);
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(isFocused() ? 0xFFFFD54F : 0xFFFFFFFF);
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 4, paint);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setState(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        setState(checked);
        if (listener != null) {
            if (checked) {
                listener.onChecked(this);
            } else {
                listener.onUnchecked(this);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onChecked(SwitchView v);

        void onUnchecked(SwitchView v);
    }
}
