package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.View;

import com.dalsaria.gonzalez.base.GonDelegateHost;
import com.dalsaria.gonzalez.delegate.GonDelegate;

/**
 * A View sized in design pixels, the base of delegate-driven views. Its Gon getters and setters forward to the delegate (GonDelegateHost).
 */
public class GonBaseView extends View implements GonDelegateHost {
    private GonDelegate delegate;

    public GonBaseView(Context context) {
        this(context, null);
    }

    public GonBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GonBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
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
