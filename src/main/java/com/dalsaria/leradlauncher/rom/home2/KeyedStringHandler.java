/*
 * RxJava Function that passes the incoming String with its stored key to
 * HomePresenter.access$3300, then emits the key in place of the string.
 */
package com.dalsaria.leradlauncher.rom.home2;

import io.reactivex.functions.Function;

public final class KeyedStringHandler implements Function {
    public final Long key;

    public KeyedStringHandler(Long key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HomePresenter.access$3300(key, (String) o);
        return key;
    }
}
