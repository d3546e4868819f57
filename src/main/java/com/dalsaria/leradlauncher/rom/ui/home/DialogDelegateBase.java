/*
 * Lets a presenter also act as a BaseView. Every loading, toast and context call is forwarded to
 * one LoadingDialogController, built from the constructor's context. An item view's window attach
 * and detach become the controller's resume and pause, each after the superclass handling has run.
 * Subclasses therefore get the loading and toast UI without implementing it themselves.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDialogController;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * BaseView代理
 *
 * @param <V> 定义的View Type
 */
public abstract class DialogDelegateBase<V extends BaseViewHolder2> extends BaseWrapperPresenter implements BaseView {

    /**
     * Assigned once in the constructor and never reassigned in this class. The methods that call
     * it without a null check rely on that.
     */
    private LoadingDialogController dialogHelper;

    public DialogDelegateBase(Context context) {
        dialogHelper = new LoadingDialogController(context);
    }

    @Override
    public void showDefaultLoading(boolean cancelable) {
        dialogHelper.showDefaultLoading(cancelable);
    }

    @Override
    public void cancelLoadingView() {
        dialogHelper.cancelLoadingView();
    }

    @Override
    public void showLoadingView(boolean fullHide, int left, int right, FrameLayout layer) {
        dialogHelper.showLoadingView(fullHide, left, right, layer);
    }

    @Override
    public void showLoadingWithTopMargin(boolean cancelable, int delay) {
        dialogHelper.showLoadingWithTopMargin(cancelable, delay);
    }

    @Override
    public void cancelLoadingDialog() {
        if (dialogHelper != null) {
            dialogHelper.cancelLoadingDialog();
        }
    }

    @Override
    public Context context() {
        // Answers with the controller's context rather than one stored here. It returns null only
        // when there is no controller.
        return dialogHelper == null ? null : dialogHelper.context();
    }

    /**
     * The superclass handling runs first, then the controller is told the viewer resumed. The
     * detach override below mirrors this with pause.
     */
    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (dialogHelper != null) {
            dialogHelper.onViewerResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(Presenter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (dialogHelper != null) {
            dialogHelper.onViewerPause();
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        if (dialogHelper != null) {
            dialogHelper.showLoadingDialog(message);
        }
    }

    @Override
    public void showToast(String message) {
        if (dialogHelper != null) {
            dialogHelper.showToast(message);
        }
    }

    @Override
    public void removeLoadingView() {
        dialogHelper.removeLoadingView();
    }

    @Override
    public void showLoadingAt(boolean drawable, int top, int bottom) {
        dialogHelper.showLoadingAt(drawable, top, bottom);
    }

    /**
     * Binds the presenter to the controller and returns the controller itself as the BaseView, so
     * calls made through the returned view reach it directly. It returns null when there is no
     * controller.
     */
    @Override
    public BaseView bind(FilmDetailPresenterContract presenter) {
        if (dialogHelper != null) {
            dialogHelper.bind(presenter);
            return dialogHelper;
        }
        return null;
    }

}
