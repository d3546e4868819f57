/*
 * RxJava Function that passes the stored items and the incoming List to HomePresenter.access$3600,
 * then emits the stored list rather than the incoming one.
 */
package com.dalsaria.leradlauncher.rom.home2;

import io.reactivex.functions.Function;

import java.util.List;

public final class KeyedListHandler implements Function {
    public final List items;

    public KeyedListHandler(List items) {
        this.items = items;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HomePresenter.access$3600(items, (List) o);
        return items;
    }
}
