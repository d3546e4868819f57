package com.dalsaria.leradlauncher.rom.ui.setting;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Each emission writes into and returns the same list given to the constructor.
 */
public final class SettingListMapper implements Function {
    public final List items;

    public SettingListMapper(List list) {
        this.items = list;
    }

    // Fills the captured list from the emitted map and passes the list on
    @Override
    public final Object apply(Object obj) throws Exception {
        List items = this.items;
        SettingPresenter.mapToList(items, (Map) obj);
        return items;
    }
}
