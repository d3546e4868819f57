package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalsaria.gonzalez.base.GonDelegateHost;
import com.dalsaria.gonzalez.delegate.GonDelegate;

/**
 * An EditText sized in design pixels. Its Gon getters and setters forward to the delegate (GonDelegateHost).
 */
public class GonEditText extends EditText implements GonDelegateHost {
    private GonDelegate delegate;

    public GonEditText(Context context) {
        this(context, null);
    }

    public GonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
