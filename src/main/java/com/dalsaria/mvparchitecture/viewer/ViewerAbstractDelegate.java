package com.dalsaria.mvparchitecture.viewer;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dalsaria.mvparchitecture.presenter.BindablePresenter;
import com.dalsaria.mvparchitecture.presenter.Presenter;

import java.lang.ref.WeakReference;

/**
 * Does a viewer's work for it on the viewer's context, held weakly: toasts, and the presenter's
 * release when the viewer is destroyed. Subclasses show the loading dialog their own way.
 */
public abstract class ViewerAbstractDelegate implements Viewer {

    protected WeakReference<Context> mContextRef;
    protected Presenter presenter;

    public ViewerAbstractDelegate(Context context) {
        mContextRef = new WeakReference<>(context);
    }

    /** False once the context is gone or its activity is finishing or destroyed. */
    protected boolean checkViewer() {
        Context context = mContextRef.get();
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
    public Context context() {
        return mContextRef.get();
    }

    @Override
    public Viewer bind(Presenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public Viewer bind(BindablePresenter presenter) {
        return bind((Presenter) presenter);
    }

    @Override
    public void showToast(String msg) {
        if (checkViewer()) {
            Toast.makeText(mContextRef.get(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int msgId) {
        if (checkViewer()) {
            showToast(mContextRef.get().getString(msgId));
        }
    }

    public void showLoadingDialog(int msgId) {
        if (checkViewer()) {
            showLoadingDialog(mContextRef.get().getString(msgId));
        }
    }

    public void onViewerResume() {
    }

    public void onViewerPause() {
    }

    /** The viewer is gone: the loading dialog goes, and the presenter ends its work. */
    public void onViewerDestroy() {
        cancelLoadingDialog();
        if (presenter != null) {
            presenter.onViewerDestroy();
            presenter = null;
        }
    }
}
