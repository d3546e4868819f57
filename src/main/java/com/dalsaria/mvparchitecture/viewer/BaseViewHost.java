package com.dalsaria.mvparchitecture.viewer;

/**
 * What a screen hands its BaseView calls to: a BaseView that also follows the screen's life.
 */
public interface BaseViewHost extends BaseView {

    void attachView(BaseView view);

    void showToastRes(int resId);

    void onViewerResume();

    void onViewerPause();

    void onViewerDestroy();
}
