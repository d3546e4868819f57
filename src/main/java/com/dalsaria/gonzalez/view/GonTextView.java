package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.base.GonDelegateHost;
import com.dalsaria.gonzalez.delegate.GonDelegate;
import com.yangqi.rom.launcher.free.R;

/**
 * A TextView sized in design pixels, whose text size is given in design pixels too. Its Gon getters and setters forward to the delegate (GonDelegateHost).
 */
public class GonTextView extends TextView implements GonDelegateHost {
    private GonDelegate delegate;

    public GonTextView(Context context) {
        this(context, null);
    }

    public GonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        delegate = new GonDelegate(this);
        delegate.initAttributes(context, attrs);
        delegate.updateLayoutParams();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GonView);
            int textSize = a.getInt(R.styleable.GonView_gon_textSize, 0);
            a.recycle();
            if (textSize > 0) {
                setGonTextSize(textSize);
            }
        }
    }

    public void setGonTextSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenAdapter.getInstance().scaleSize(size));
    }

    /** Puts the drawable left of the text at the given design size, with the given padding. */
    public void setGonDrawableLeft(Drawable drawable, int padding, int width, int height) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(sized(drawable, width, height), drawables[1], drawables[2], drawables[3]);
        setCompoundDrawablePadding(ScreenAdapter.getInstance().scaleX(padding));
    }

    public void setGonDrawableRight(Drawable drawable, int padding, int width, int height) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], sized(drawable, width, height), drawables[3]);
        setCompoundDrawablePadding(ScreenAdapter.getInstance().scaleX(padding));
    }

    private static Drawable sized(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, ScreenAdapter.getInstance().scaleX(width), ScreenAdapter.getInstance().scaleY(height));
        }
        return drawable;
    }

    @Override
    public GonDelegate getGonDelegate() {
        return delegate;
    }

    /**
     * Calls super first so the delegate's update sees the params just set.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        if (delegate != null) {
            delegate.updateLayoutParams();
        }
    }
}
