package com.dalsaria.mvparchitecture.presenter;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter that holds its view weakly and keeps the subscriptions it starts, so that all of
 * them end when the screen is destroyed.
 */
public class BasePresenter implements FilmDetailPresenterContract {

    protected WeakReference<BaseView> viewReference;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(BaseView view) {
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewReference != null) {
            viewReference.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }

    @Override
    public void onViewerDestroy() {
        disposables.clear();
        detachView();
    }
}
