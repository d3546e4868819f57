package com.dalsaria.ralrerix.hades.rx.util;

import com.dalsaria.ralrerix.hades.rx.util.error.ErrorInfo;

import io.reactivex.disposables.Disposable;

/**
 * Base of the SDK's observers: a failure always arrives as an ErrorInfo.
 */
public abstract class BaseSubscriber {

    /** The code of a failure that carries none. */
    private static final int UNKNOWN_CODE = 10061875;

    public void onSubscribe(Disposable d) {
    }

    public void onError(Throwable e) {
        onError(e instanceof ErrorInfo ? (ErrorInfo) e : new ErrorInfo(UNKNOWN_CODE, e.getMessage()));
    }

    public abstract void onError(ErrorInfo errorInfo);
}
