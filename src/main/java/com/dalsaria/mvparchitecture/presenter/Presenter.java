package com.dalsaria.mvparchitecture.presenter;

/**
 * A presenter, told when its viewer is destroyed so that it can end its work.
 */
public interface Presenter {

    void onViewerDestroy();
}
