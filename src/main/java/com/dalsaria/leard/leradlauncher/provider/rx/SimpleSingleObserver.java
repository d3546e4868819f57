package com.dalsaria.leard.leradlauncher.provider.rx;

import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one result: the subscription goes to doSubscribe, the result to doSuccess (null when
 * a Completable completes) and a failure, as an ApiException, to onError.
 */
public abstract class SimpleSingleObserver<T> implements SingleObserver<T>, CompletableObserver {

    @Override
    public void onSubscribe(Disposable d) {
        doSubscribe(d);
    }

    @Override
    public void onSuccess(T t) {
        doSuccess(t);
    }

    @Override
    public void onComplete() {
        doSuccess(null);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    public void doSubscribe(Disposable d) {
    }

    public abstract void doSuccess(T t);

    public void onError(ApiException e) {
    }
}
