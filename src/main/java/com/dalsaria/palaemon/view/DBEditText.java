/*
 * Edit text that sends its focus targets, its focus and key listeners and its focus styling to a
 * ViewFocusDelegate created in the constructor. The setters only store values in the delegate, and
 * the delegate decides how they are used.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.view.GonEditText;
import com.dalsaria.palaemon.delegate.ViewFocusDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBEditText extends GonEditText implements FocusStyleProvider {

    ViewFocusDelegate delegate;

    public DBEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The delegate is created before loadAttributes so the attribute values have somewhere to
        // go.
        initDelegate();
        delegate.loadAttributes(context, attributeSet);
    }

    private void initDelegate() {
        delegate = new ViewFocusDelegate(this);
    }

    /**
     * Only down, left and right targets can be set on this class, and each setter hands the view
     * straight to the delegate.
     */
    public void setFocusDownView(View view) {
        delegate.setDownFocusView(view);
    }

    public void setFocusLeftView(View view) {
        delegate.setLeftFocusView(view);
    }

    public void setFocusRightView(View view) {
        delegate.setRightFocusView(view);
    }

    public void setOnPalaemonFocusListener(FocusListener callback) {
        delegate.setFocusListener(callback);
    }

    public void setOnPalaemonKeyListener(KeyListener callback) {
        this.delegate.setKeyListener(callback);
    }

    @Override
    public FocusBgRes getOnFocusBgRes() {
        return delegate.getOnFocusBgRes();
    }

    @Override
    public float getOnFocusRatio() {
        return delegate.getOnFocusRatio();
    }


}
