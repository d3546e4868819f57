/*
 * Stateless mapper singleton used in RecentPresenter's chain: it casts each value to
 * EmptyItemViewModel, tags it with the recent view type in place and returns the same object. Any
 * other input type throws ClassCastException.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;

import io.reactivex.functions.Function;

public final class RecentTypeSetter implements Function {
    public static final RecentTypeSetter INSTANCE = new RecentTypeSetter();

    private RecentTypeSetter() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        EmptyItemViewModel recentViewModel = (EmptyItemViewModel) value;
        recentViewModel.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
        return recentViewModel;
    }
}
