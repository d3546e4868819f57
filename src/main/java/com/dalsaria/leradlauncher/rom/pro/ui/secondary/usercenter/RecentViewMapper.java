/*
 * Retags an empty-state view model as belonging to the recent-views screen, so the last step of
 * the presenter's recent-films chain routes it there.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;

import io.reactivex.functions.Function;

public final class RecentViewMapper implements Function<EmptyItemViewModel, EmptyItemViewModel> {
    public static final RecentViewMapper INSTANCE = new RecentViewMapper();

    private RecentViewMapper() {
    }

    @Override
    public final EmptyItemViewModel apply(EmptyItemViewModel t) throws Exception {
        t.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
        return t;
    }
}
