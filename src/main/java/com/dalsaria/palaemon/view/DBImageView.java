/*
 * Image view that sends focus styling and the focus listener to a ViewFocusDelegate. Every
 * constructor creates the delegate before any delegate call is made.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.palaemon.delegate.ViewFocusDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBImageView extends GonImageView implements FocusStyleProvider {


    public DBImageView(Context context) {
        // This constructor passes no attributes and does not call loadAttributes, so the delegate
        // keeps whatever defaults it sets for itself.
        super(context, null);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new ViewFocusDelegate(this);
    }

    /**
     * The field is declared after the constructors but assigned in each of them through
     * initDelegate, so the getters can safely use it.
     */
    ViewFocusDelegate delegate;


    public void setOnPalaemonFocusListener(FocusListener callback) {
        delegate.setFocusListener(callback);
    }


    @Override
    public FocusBgRes getOnFocusBgRes() {
        return delegate.getOnFocusBgRes();
    }

    @Override
    public float getOnFocusRatio() {
        return delegate.getOnFocusRatio();
    }

    public DBImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDelegate();
        delegate.loadAttributes(context, attributeSet);
    }

    public DBImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initDelegate();
        delegate.loadAttributes(context, attributeSet);
    }

}
