package com.dalsaria.mvparchitecture.presenter;

/**
 * A presenter that a viewer may bind to itself.
 */
public interface BindablePresenter extends Presenter {
}
