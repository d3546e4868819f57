/*
 * Relative layout that acts as an MVP viewer. Every constructor creates its own delegate, window
 * attach and detach are reported to it as resume and pause, and the loading-dialog, toast, context
 * and bind calls pass straight through to it. Only resume and pause are sent from here, never
 * destroy.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerAbstractDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;

public class BaseYggdrasillRelativeLayout extends DBRelativeLayout implements Viewer {

    private ViewerAbstractDelegate viewerAbstractDelegate;

    public BaseYggdrasillRelativeLayout(Context context) {
        super(context);
        init();
    }

    public BaseYggdrasillRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseYggdrasillRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs in every constructor, so the delegate exists before the view can be attached or
        // receive any call. It is built from the view's context.
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume follows the superclass attach, and each re-attach sends it again.
        viewerAbstractDelegate.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pause is sent after the superclass detach each time the view leaves a window.
        viewerAbstractDelegate.onViewerPause();
    }

    @Override
    public void showLoadingDialog(String msg) {
        viewerAbstractDelegate.showLoadingDialog(msg);
    }

    public void showLoadingDialog(int msgId) {
        viewerAbstractDelegate.showLoadingDialog(msgId);
    }

    @Override
    public void cancelLoadingDialog() {
        viewerAbstractDelegate.cancelLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        viewerAbstractDelegate.showToast(msg);
    }

    public void showToast(int msgId) {
        viewerAbstractDelegate.showToast(msgId);
    }

    @Override
    public Context context() {
        return viewerAbstractDelegate.context();
    }

    @Override
    public Viewer bind(Presenter presenter) {
        return viewerAbstractDelegate.bind(presenter);
    }

    public Viewer bind(BindablePresenter presenter) {
        return viewerAbstractDelegate.bind(presenter);
    }
}
