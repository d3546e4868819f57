package com.dalsaria.mvparchitecture.viewer;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.Presenter;

/**
 * The screen side of a presenter: it takes its presenter, shows toasts and a loading dialog, and
 * gives its context.
 */
public interface Viewer {

    Viewer bind(Presenter presenter);

    void showToast(String msg);

    void showLoadingDialog(String msg);

    void cancelLoadingDialog();

    Context context();
}
