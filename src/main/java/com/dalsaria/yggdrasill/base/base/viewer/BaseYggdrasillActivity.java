/*
 * Base landscape activity. It wraps every content view in one root layout with a background
 * drawable, attaches a focus-highlight helper to that root, and forwards the Viewer calls (loading
 * dialog, toasts, context, presenter binding) to its own delegate. onCreate must run first,
 * because it builds both the root layout and the delegate that the other methods use. The focus
 * helper exists only after a setContentView call made while palaemon is enabled, so the focus
 * methods do nothing until then.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerAbstractDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.yggdrasill.base.base.viewer.palaemon.YggdrasillYggdrasillPalaemonDelegate;
import com.dalsaria.yggdrasill.filemanager.R;

public class BaseYggdrasillActivity extends AppCompatActivity implements Viewer {

    /**
     * Created on each setContentView unless palaemon is disabled. While it is null, every focus
     * method below does nothing.
     */
    private YggdrasillYggdrasillPalaemonDelegate dbPalaemonFocusedMoveDelegate;
    /**
     * Read only in initializeFocus, so it must be set before setContentView to take effect.
     */
    private boolean palaemonDisable;

    private ViewerAbstractDelegate viewerAbstractDelegate;
    private DBRelativeLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate; subclasses override setScreenOrientation to request a
        // different orientation.
        setScreenOrientation();
        super.onCreate(savedInstanceState);

        init();

        // Created after init, so loading-dialog, toast and bind calls need onCreate to have
        // completed.
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(this);
    }

    protected void setScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void init() {
        rootView = new DBRelativeLayout(this);
        rootView.setBackgroundResource(R.drawable.yggdrasill_base_shape_bg_main);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated against rootView with attachToRoot false, so the layout's root params are built
        // for rootView's layout type. The view is attached only by setContentView(View) below.
        View view = LayoutInflater.from(this).inflate(layoutResID, rootView, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        // Each call adds another child to rootView, and the window content is always rootView,
        // never the passed view itself.
        rootView.addView(view);
        super.setContentView(rootView);
        initializeFocus();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        rootView.addView(view);
        // The params apply to rootView as window content, not to the added child.
        super.setContentView(rootView, params);
        initializeFocus();
    }

    /**
     * 初始化焦点系列
     */
    private void initializeFocus() {
        if (palaemonDisable) return;
        dbPalaemonFocusedMoveDelegate = new YggdrasillYggdrasillPalaemonDelegate(rootView);
        // The highlight starts hidden, and showFocusedPaintView reveals it around the focused
        // view.
        dbPalaemonFocusedMoveDelegate.getDalsariaFocusPaintView().setVisibility(View.INVISIBLE);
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

    public void setPalaemonDisable(boolean palaemonDisable) {
        this.palaemonDisable = palaemonDisable;
    }

    public void moveFocused(int marginLeft, int marginTop) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.moveFocused(marginLeft, marginTop);
        }
    }

    /**
     * 焦点边框显示矩形
     */
    public void setBitmapRect(Bitmap bitmap) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.setBitmapRect(bitmap);
        }
    }

    public void setBitmapRound(Bitmap bitmap) {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.setBitmapRound(bitmap);
        }
    }


    public void showFocusedPaintView() {
        if (dbPalaemonFocusedMoveDelegate != null) {
            // findFocus() searches only inside rootView and returns null when nothing there has
            // focus.
            dbPalaemonFocusedMoveDelegate.showFocusedPaintView(rootView.findFocus());
        }
    }

    public void hideFocusedPaintView() {
        if (dbPalaemonFocusedMoveDelegate != null) {
            dbPalaemonFocusedMoveDelegate.hideFocusedPaintView();
        }
    }
}
