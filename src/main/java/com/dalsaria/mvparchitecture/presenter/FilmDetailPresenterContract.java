package com.dalsaria.mvparchitecture.presenter;

import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * What a screen may ask of its presenter: to take it as its view, to let go of it, and to stop
 * its work when the screen is destroyed.
 */
public interface FilmDetailPresenterContract {

    default void attachView(BaseView view) {
    }

    default void bind(BaseView view) {
        attachView(view);
    }

    default void detachView() {
    }

    default void unbind() {
        detachView();
    }

    default void onViewerDestroy() {
        detachView();
    }
}
