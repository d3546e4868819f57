/*
 * Plain view that acts as a focus node. It sends directional targets by id or by view, focus ratio
 * and background, listeners and directional moves to a ViewFocusDelegate, and it answers the
 * FocusStyleProvider getters from the same delegate. Every constructor creates the delegate, and
 * the constructors that take attributes then load them into it.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.view.GonView;
import com.dalsaria.palaemon.delegate.ViewFocusDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBView extends GonView implements FocusStyleProvider {

    ViewFocusDelegate mPalaemonFocusViewSystemDelegate;

    public DBView(Context context) {
        // No attributes are given here, so the delegate is not asked to load any.
        super(context, null);
        init();

    }

    private void init() {
        mPalaemonFocusViewSystemDelegate = new ViewFocusDelegate(this);


    }

    public DBView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
        mPalaemonFocusViewSystemDelegate.loadAttributes(context, attributeSet);
    }

    public DBView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
        mPalaemonFocusViewSystemDelegate.loadAttributes(context, attributeSet);
    }

    /**
     * Returns the delegate's result for moving down, and left, right and up work the same way.
     */
    public boolean down() {
        return mPalaemonFocusViewSystemDelegate.moveFocusDown();
    }

    @Override
    public FocusBgRes getOnFocusBgRes() {
        return mPalaemonFocusViewSystemDelegate.getOnFocusBgRes();
    }

    @Override
    public float getOnFocusRatio() {
        return mPalaemonFocusViewSystemDelegate.getOnFocusRatio();
    }


    public boolean left() {
        return mPalaemonFocusViewSystemDelegate.moveFocusLeft();
    }


    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Adds nothing to the framework call. Focus driven by the delegate goes through
        // requestPalaemonFocus instead.
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void requestPalaemonFocus() {
        mPalaemonFocusViewSystemDelegate.requestViewFocus();
    }

    public boolean right() {
        return mPalaemonFocusViewSystemDelegate.moveFocusRight();
    }

    public void setFocusDownId(int id) {
        mPalaemonFocusViewSystemDelegate.setDownId(id);
    }

    public void setFocusDownView(View view) {
        mPalaemonFocusViewSystemDelegate.setDownFocusView(view);
    }

    public void setFocusLeftId(int id) {
        mPalaemonFocusViewSystemDelegate.setLeftId(id);
    }

    public void setFocusLeftView(View view) {
        mPalaemonFocusViewSystemDelegate.setLeftFocusView(view);
    }


    @Deprecated
    public void setFocusRightId(int id) {
        mPalaemonFocusViewSystemDelegate.setRightId(id);
    }

    public void setFocusRightView(View view) {
        mPalaemonFocusViewSystemDelegate.setRightFocusView(view);
    }

    public void setFocusUpId(int id) {
        mPalaemonFocusViewSystemDelegate.setUpId(id);
    }

    public void setFocusUpView(View view) {
        mPalaemonFocusViewSystemDelegate.setUpFocusView(view);
    }


    /**
     * The background and ratio set here are stored in the same delegate that answers
     * getOnFocusBgRes and getOnFocusRatio.
     */
    public void setOnFocusBgRes(FocusBgRes res) {
        mPalaemonFocusViewSystemDelegate.setFocusBgRes(res);
    }

    public void setOnFocusRatio(float onFocusRatio) {
        mPalaemonFocusViewSystemDelegate.setFocusRatio(onFocusRatio);
    }

    /**
     * The focus and key listeners are held by the delegate, which decides when to call them.
     */
    public void setOnPalaemonFocusListener(FocusListener callback) {
        mPalaemonFocusViewSystemDelegate.setFocusListener(callback);
    }

    public void setOnPalaemonKeyListener(KeyListener callback) {
        mPalaemonFocusViewSystemDelegate.setKeyListener(callback);
    }


    public boolean up() {
        return mPalaemonFocusViewSystemDelegate.moveFocusUp();
    }
}
