/*
 * Generic view that supplies focus styling by sending both FocusStyleProvider getters to a
 * ViewFocusDelegate built for this view in the constructor.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.delegate.ViewFocusDelegate;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBDelegateView extends com.dalsaria.gonzalez.view.GonBaseView implements FocusStyleProvider {

    ViewFocusDelegate delegate;


    public DBDelegateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The delegate must exist before loadAttributes runs, so the constructor creates it first
        // and then reads the XML attributes into it.
        initDelegate();
        delegate.loadAttributes(context, attributeSet);

    }

    private void initDelegate() {
        delegate = new ViewFocusDelegate(this);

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
