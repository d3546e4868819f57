/*
 * Bus subscriber that resets the host's currentPage to 1 and reloads when a RefreshEvent has
 * refreshUserCenter set; other refresh events are ignored. The activity observes it on the main
 * thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.b.a.RefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class RefreshObserver extends RxRequestHelper<RefreshEvent>.BaseSubscriber<RefreshEvent> {

    final ChildRecentActivity host;

    RefreshObserver(ChildRecentActivity host, RxRequestHelper<RefreshEvent> supplier) {
        supplier.super();
        this.host = host;
    }

    @Override
    public void doNext(RefreshEvent refreshEvent) {
        if (refreshEvent.refreshUserCenter) {
            host.currentPage = 1;
            host.loadPage(host.currentPage);
        }
    }
}
