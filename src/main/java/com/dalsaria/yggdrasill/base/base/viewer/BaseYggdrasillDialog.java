/*
 * Base full-screen dialog. It wraps its content in a root layout placed over a dimming layer and,
 * unless disabled, over a blurred screenshot of the owning activity that is produced off the main
 * thread. It forwards the Viewer calls to a delegate and reports show and dismiss to it as resume
 * and pause. onCreate builds the root and dim views, so setContentView works only after
 * super.onCreate has run, typically from a subclass's onCreate. The blur flag and the
 * default-background flag are read inside setContentView, so both must be set before calling it.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.viewer.ViewerAbstractDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.leradlauncher.rom.util2.BlurUtils;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.leradlauncher.rom.util2.ScreenShotUtils;
import com.dalsaria.yggdrasill.filemanager.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public class BaseYggdrasillDialog extends Dialog implements Viewer {

    private DBRelativeLayout rootView;
    private DBView defaultBgView;
    private boolean blurBgDisable;
    private boolean drawFocusedDisable;

    private ViewerAbstractDelegate viewerAbstractDelegate;

    /**
     * Set only when the constructor's context is an Activity; the blur step needs it for the
     * screenshot.
     */
    private Activity activity;
    /**
     * Defaults to true, so the semi-transparent black layer is added unless it is turned off
     * before setContentView.
     */
    private boolean isUseDefaultBG = true;

    public BaseYggdrasillDialog(Context context) {
        super(context);
        init(context);
    }

    public BaseYggdrasillDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseYggdrasillDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        if (context != null && context instanceof Activity)
            activity = (Activity) context;
        // Built from getContext(), the dialog's own context, so the delegate exists even when no
        // Activity was passed.
        viewerAbstractDelegate = new BaseYggdrasillViewerDelegate(getContext());

    }


    @Override
    public void show() {
        super.show();
        // Resume is reported only after super.show() has put the window on screen.
        viewerAbstractDelegate.onViewerResume();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pause follows every dismiss, including a dismiss that comes from cancel().
        viewerAbstractDelegate.onViewerPause();
    }

    /**
     * Not tied to any Dialog callback, so the owner must call it to send destroy to the delegate.
     */
    public void onDestroy() {
        viewerAbstractDelegate.onViewerDestroy();
    }

    public void setBlurBgDisable(boolean blurBgDisable) {
        this.blurBgDisable = blurBgDisable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and not in the constructor, so rootView and defaultBgView stay null until
        // the dialog is created, for example by the first show().
        rootView = new DBRelativeLayout(getContext());
        defaultBgView = new DBView(rootView.getContext());
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, rootView, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        rootView.addView(view);
        // The content fills the window because rootView is installed with match-parent params.
        super.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initializeFocus();
    }


    /**
     * 初始化焦点系列
     */
    private void initializeFocus() {
        // Starts the blur asynchronously, and its layer arrives later on the main thread. Every
        // setContentView call starts another blur and adds another layer.
        if (!blurBgDisable)
            setBlurBg();
        if (isUseDefaultBG && defaultBgView != null) {
            // Inserted at index 0 so the dim layer sits under the content. The blur layer is later
            // inserted at index 0 as well, which puts it below this one, giving the stack blur,
            // dim, content.
            rootView.addView(defaultBgView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            defaultBgView.setBackgroundResource(R.color.yggdrasill_support_black_sixty_percent);
        }

        Window window = getWindow();
        if (window != null) {
            // Stretches the window across the screen so the background layers cover it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private void setBlurBg() {
        // defer() postpones the screenshot and blur until subscription, which runs them on the io
        // scheduler chosen below instead of on the calling thread.
        Observable.defer(new Callable<ObservableSource<Bitmap>>() {
            @Override
            public ObservableSource<Bitmap> call() throws Exception {
                // Without an Activity there is nothing to screenshot; this takes the same Observable.empty()
                // path as a failed blur.
                if (activity != null) {
                    Bitmap screenShot = ScreenShotUtils.takeScreenShot(activity);
                    // The screenshot is passed through FMBitmapUtils.compress before blurring. A
                    // null blur result ends the stream without emitting anything, so no layer is
                    // added.
                    Bitmap bitmap = BlurUtils.blur(getContext(), FMBitmapUtils.compress(screenShot, 10));
                    if (bitmap == null) {
                        return Observable.empty();
                    } else {
                        return Observable.just(bitmap);
                    }
                }
                return Observable.empty();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Checked because this runs later on the main thread, after the background
                        // work.
                        if (rootView != null) {
                            DBView dbView = new DBView(rootView.getContext());
                            rootView.addView(dbView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            // Fades the blur layer in from transparent to opaque over 300 ms.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(dbView,
                                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
                            objectAnimator.setDuration(300).start();
                            ResUtil.setBitmap(getContext(), dbView, bitmap);
                        }
                    }
                });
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


    /**
     * Consulted only in setContentView, so changing it later neither adds nor removes the dim
     * layer.
     */
    public void setUseDefaultBG(boolean isUseDefaultBG) {
        this.isUseDefaultBG = isUseDefaultBG;
    }

    public boolean isUseDefaultBG() {
        return isUseDefaultBG;
    }

}
