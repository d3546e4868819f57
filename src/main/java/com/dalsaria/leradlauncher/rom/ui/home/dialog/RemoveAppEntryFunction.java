/*
 * RxJava mapping function: when built with excludeDefaults true, it removes the first shortcut
 * named "应用" from the emitted list in place. Either way, it emits that same list.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import io.reactivex.functions.Function;

import java.util.List;

public final class RemoveAppEntryFunction implements Function {
    public final boolean excludeDefaults;

    public RemoveAppEntryFunction(boolean excludeDefaults) {
        this.excludeDefaults = excludeDefaults;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        boolean excludeDefaults = this.excludeDefaults;
        List list = (List) obj;
        ShortcutPresenter.removeAppEntry(excludeDefaults, list);
        return list;
    }
}
