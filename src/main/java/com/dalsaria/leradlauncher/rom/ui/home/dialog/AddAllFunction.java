/*
 * RxJava mapping function that appends each emitted list onto one fixed target list and emits that
 * same target, changed in place.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import io.reactivex.functions.Function;

import java.util.List;

public final class AddAllFunction implements Function {
    public final List list;

    public AddAllFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = this.list;
        ShortcutPresenter.appendAll(list, (List) obj);
        return list;
    }
}
