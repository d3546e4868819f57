/*
 * Text view that sends directional focus moves, focus and key listeners, the key interval and
 * focus styling to a ViewFocusDelegate created by every constructor. It replaces marquee start and
 * stop with a MarqueeRunnable posted after a delay on the view's own queue. The runnable reaches
 * the view through a weak reference, and the view removes it when detached from the window.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.palaemon.delegate.ViewFocusDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.task.MarqueeRunnable;

import java.lang.ref.WeakReference;

public class DBTextView extends GonTextView implements FocusStyleProvider {

    ViewFocusDelegate mPalaemonFocusViewSystemDelegate;

    public DBTextView(Context context) {
        super(context, null);
        init();
    }

    private void init() {
        mPalaemonFocusViewSystemDelegate = new ViewFocusDelegate(this);

    }

    public DBTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
        // init must run first so that loadAttributes has a delegate to fill.
        mPalaemonFocusViewSystemDelegate.loadAttributes(context, attributeSet);
    }

    public DBTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
        mPalaemonFocusViewSystemDelegate.loadAttributes(context, attributeSet);
    }

    /**
     * down, left, right and up each return the delegate's result for moving focus in that
     * direction.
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

    private boolean isFocused;

    @Override
    public boolean isFocused() {
        // Reports the view as focused when the private flag is set, even if framework focus is
        // somewhere else.
        return isFocused || super.isFocused();
    }

    public boolean left() {
        return mPalaemonFocusViewSystemDelegate.moveFocusLeft();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending post and dropping the runnable stops a queued marquee start after
        // detach. A later startMarquee call builds a new runnable.
        removeCallbacks(runnableMarquee);
        runnableMarquee = null;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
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
     * intervalTime goes unchanged to the delegate's key interval.
     */
    public void setInteractKeyDuration(int intervalTime) {
        mPalaemonFocusViewSystemDelegate.setKeyInterval(intervalTime);
    }

    public void setOnFocusBgRes(FocusBgRes res) {
        mPalaemonFocusViewSystemDelegate.setFocusBgRes(res);
    }

    public void setOnFocusRatio(float onFocusRatio) {
        mPalaemonFocusViewSystemDelegate.setFocusRatio(onFocusRatio);
    }

    public void setOnPalaemonFocusListener(FocusListener callback) {
        mPalaemonFocusViewSystemDelegate.setFocusListener(callback);
    }

    public void setOnPalaemonKeyListener(KeyListener callback) {
        mPalaemonFocusViewSystemDelegate.setKeyListener(callback);
    }

    /**
     * The weak reference lets the marquee runnable reach this view without holding a strong
     * reference to it.
     */
    private WeakReference<DBTextView> weakReference = new WeakReference<>(this);
    private Runnable runnableMarquee;

    @Override
    public void startMarquee() {
        // Removing any pending post first keeps at most one post waiting, so repeated calls
        // restart the 500 ms delay instead of stacking. The runnable is built once and then
        // reused.
        removeCallbacks(runnableMarquee);
        if (null == runnableMarquee) {
            runnableMarquee = new MarqueeRunnable(weakReference);
        }
        postDelayed(runnableMarquee, 500);

    }

    @Override
    public void stopMarquee() {
        removeCallbacks(runnableMarquee);
        // Selection is cleared only after the pending start has been cancelled, so the delayed
        // runnable cannot run after this stop.
        setSelected(false);
    }


    public boolean up() {
        return mPalaemonFocusViewSystemDelegate.moveFocusUp();
    }


}
