package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

/**
 * A RelativeLayout that is a BaseView host: toasts and loading go to a LoadingDialogController,
 * whose life follows the layout's attachment to the window or the host's calls.
 */
public class ViewerRelativeLayout extends RelativeLayout implements BaseViewHost {

    private final LoadingDialogController delegate;

    public ViewerRelativeLayout(Context context) {
        this(context, null);
    }

    public ViewerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new LoadingDialogController(context);
        delegate.attachView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onViewerPause();
        super.onDetachedFromWindow();
    }

    @Override
    public void attachView(BaseView view) {
        delegate.attachView(view);
    }

    @Override
    public void showToastRes(int resId) {
        delegate.showToastRes(resId);
    }

    @Override
    public void onViewerResume() {
        delegate.onViewerResume();
    }

    @Override
    public void onViewerPause() {
        delegate.onViewerPause();
    }

    @Override
    public void onViewerDestroy() {
        delegate.onViewerDestroy();
    }

    @Override
    public BaseView attachPresenter(FilmDetailPresenterContract presenter) {
        return delegate.attachPresenter(presenter);
    }

    @Override
    public Context context() {
        return delegate.context();
    }

    @Override
    public void showToast(String message) {
        delegate.showToast(message);
    }

    @Override
    public void showLoadingDialog(String message) {
        delegate.showLoadingDialog(message);
    }

    @Override
    public void cancelLoadingDialog() {
        delegate.cancelLoadingDialog();
    }

    @Override
    public void showDefaultLoading(boolean isWhole) {
        delegate.showDefaultLoading(isWhole);
    }

    @Override
    public void showLoadingAt(boolean isWhole, int x, int y) {
        delegate.showLoadingAt(isWhole, x, y);
    }

    @Override
    public void showLoadingWithTopMargin(boolean isWhole, int topMargin) {
        delegate.showLoadingWithTopMargin(isWhole, topMargin);
    }

    @Override
    public void showLoadingView(boolean isWhole, int leftMargin, int topMargin, FrameLayout container) {
        delegate.showLoadingView(isWhole, leftMargin, topMargin, container);
    }

    @Override
    public void removeLoadingView() {
        delegate.removeLoadingView();
    }

    @Override
    public void dismissLoading() {
        delegate.dismissLoading();
    }
}
