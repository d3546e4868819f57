/*
 * RxJava Function that passes the incoming Throwable with its stored key to
 * HomePresenter.access$3500, then emits the key instead of the error.
 */
package com.dalsaria.leradlauncher.rom.home2;

import io.reactivex.functions.Function;

public final class KeyedErrorHandler implements Function {
    public final Long key;

    public KeyedErrorHandler(Long key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HomePresenter.access$3500(key, (Throwable) o);
        return key;
    }
}
