package com.dalsaria.gonzalez.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.gonzalez.base.GonDelegateHost;
import com.dalsaria.gonzalez.delegate.GonDelegate;

/**
 * A LinearLayout sized in design pixels. Its Gon getters and setters forward to the delegate (GonDelegateHost).
 */
public class GonLinearLayout extends LinearLayout implements GonDelegateHost {
    private GonDelegate delegate;

    public GonLinearLayout(Context context) {
        this(context, null);
    }

    public GonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GonLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        delegate = new GonDelegate(this);
        delegate.initAttributes(context, attrs);
        delegate.updateLayoutParams();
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
