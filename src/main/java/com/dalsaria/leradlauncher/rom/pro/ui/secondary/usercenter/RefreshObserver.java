/*
 * Reloads page 1 of the recent items in UserCenterActivity when a RefreshEvent asks for a
 * user-center refresh and the activity's current menu item id is 0; any other event is ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.b.a.RefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class RefreshObserver extends RxRequestHelper<RefreshEvent>.BaseSubscriber<RefreshEvent> {
    final UserCenterActivity activity;

    RefreshObserver(UserCenterActivity activity, RxRequestHelper helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(RefreshEvent data) {
        if (activity.currentNavIndex == 0 && data.refreshUserCenter) {
            activity.userCenterController.loadRecentFilmPage(1);
        }
    }
}
