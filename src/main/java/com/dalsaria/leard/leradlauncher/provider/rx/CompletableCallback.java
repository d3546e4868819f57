package com.dalsaria.leard.leradlauncher.provider.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of work whose results do not matter: only the end is reported, to doComplete. A
 * Single's result also counts as the end; a failure ends nothing.
 */
public abstract class CompletableCallback<T> implements Observer<T>, SingleObserver<T>, CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onSuccess(T t) {
        doComplete();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        doComplete();
    }

    public abstract void doComplete();
}
