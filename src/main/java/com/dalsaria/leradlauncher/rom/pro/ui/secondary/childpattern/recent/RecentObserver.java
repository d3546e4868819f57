/*
 * Bus subscriber that reloads the watch history from page 1 when a UserCenterEvent of the recent
 * view type arrives; other types are ignored. supplier.super() binds this inner-class subclass to
 * the RxRequestHelper it listens on.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;

class RecentObserver extends RxRequestHelper<UserCenterEvent>.BaseSubscriber<UserCenterEvent> {

    final ChildRecentActivity host;

    RecentObserver(ChildRecentActivity host, RxRequestHelper<UserCenterEvent> supplier) {
        supplier.super();
        this.host = host;
    }

    @Override
    public void doNext(UserCenterEvent userCenterEvent) {
        if (userCenterEvent.getUcViewType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
            host.currentPage = 1;
            host.loadPage(host.currentPage);
        }
    }
}
