package com.dalsaria.leard.leradlauncher.provider.rx;

import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.ralrerix.hades.provider.support.bridge.compat.subscriber.RxCompatException;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each result to doNext, a failure as an ApiException to doError and the end
 * to doComplete. It fits Observable, Single and Maybe; a single result is followed by doComplete.
 */
public abstract class SimpleObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        doNext(t);
    }

    @Override
    public void onSuccess(T t) {
        onNext(t);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxCompatException) {
            // A refusal from the server keeps its code and message.
            doError(new ApiException(((RxCompatException) e).getCode(), e.getMessage(), e));
            return;
        }
        doError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    @Override
    public void onComplete() {
        doComplete();
    }

    public void doNext(T t) {
    }

    public void doError(ApiException e) {
    }

    public void doComplete() {
    }
}
