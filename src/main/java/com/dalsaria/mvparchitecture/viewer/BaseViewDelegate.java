package com.dalsaria.mvparchitecture.viewer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;

import java.lang.ref.WeakReference;

/**
 * Does a screen's BaseView work for it: toasts and a plain loading dialog on the screen's context,
 * which it holds weakly, and the presenter's release when the screen is destroyed.
 */
public class BaseViewDelegate implements BaseViewHost {

    protected WeakReference<Context> contextRef;
    protected BaseView view;
    protected FilmDetailPresenterContract presenter;
    private ProgressDialog progressDialog;

    public BaseViewDelegate(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Context context() {
        return contextRef.get();
    }

    /** False once the context is gone or its activity is finishing or destroyed. */
    public boolean isContextAlive() {
        Context context = contextRef.get();
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = view;
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract presenter) {
        this.presenter = presenter;
        return this;
    }

    @Override
    public void showToast(String message) {
        if (isContextAlive()) {
            Toast.makeText(contextRef.get(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastRes(int resId) {
        if (isContextAlive()) {
            showToast(contextRef.get().getString(resId));
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        if (!isContextAlive()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(contextRef.get());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        removeLoadingView();
    }

    @Override
    public void onViewerResume() {
    }

    @Override
    public void onViewerPause() {
    }

    /** The screen is gone: loading goes, and the presenter lets go of its work. */
    @Override
    public void onViewerDestroy() {
        cancelLoadingDialog();
        if (presenter != null) {
            presenter.onViewerDestroy();
            presenter = null;
        }
        view = null;
    }
}
