/*
 * Observer base that catches exceptions thrown by onSuccess or onCompleted and logs them, so they
 * do not propagate into the stream. Subclasses implement onSuccess and may override the optional
 * hooks.
 */
package com.dalsaria.ralrerix.hades.rx.util;

import android.util.Log;

import com.dalsaria.ralrerix.hades.rx.util.error.ErrorInfo;

import io.reactivex.Observer;

/**
 * 封装统一 try catch ,并方便扩展
 */
public abstract class SimpleObserver<T> extends BaseSubscriber  implements Observer<T> {
    public static final String TAG = "h";



    @Override
    public final void onComplete() {
        try {
            onCompleted();
        } catch (Throwable e) {
            Log.e(TAG, "onComplete", e);
        }
    }

    @Override
    public final void onNext(T response) {
        try {
            onSuccess(response);
        } catch (Throwable e) {
            // The hook gets the item that failed and runs before logging. Later items are still
            // delivered.
            onNextError(response, e);
            Log.e(TAG, "onNext", e);
        }
    }

    /**
     * Empty by default; override it to react to errors.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
    }

    /**
     * 处理收到的数据
     */
    public abstract void onSuccess(T response);

    /**
     * 执行 {@link #onSuccess} 发生异常时
     */
    public void onNextError(T response, Throwable e) {
    }

    public void onCompleted() {
    }

}
