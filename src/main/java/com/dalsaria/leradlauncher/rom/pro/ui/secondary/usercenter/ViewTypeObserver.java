/*
 * For each UserCenterEvent, opens the menu's default state, then reloads content only when the
 * event's view type is the one the activity currently shows.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;

class ViewTypeObserver extends RxRequestHelper<UserCenterEvent>.BaseSubscriber<UserCenterEvent> {
    final UserCenterActivity activity;

    ViewTypeObserver(UserCenterActivity activity, RxRequestHelper helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UserCenterEvent ucEvent) {
        UserCenterViewDelegate.UcViewType currentType = ucEvent.getUcViewType();
        activity.contentView2.openDefault();

        // Film, topic and actor map to loadCollection with 1, 2 and 3, and recent maps to page 1.
        // A VIP event, or any type other than the current one, loads nothing. For example, an
        // actor event while the film list is shown only opens the default menu.
        if (currentType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM && currentType == activity.currentViewType) {
            activity.userCenterController.loadCollection(1);
        } else if (currentType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC && currentType == activity.currentViewType) {
            activity.userCenterController.loadCollection(2);
        } else if (currentType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR && currentType == activity.currentViewType) {
            activity.userCenterController.loadCollection(3);
        } else if (currentType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT && currentType == activity.currentViewType) {
            activity.userCenterController.loadRecentFilmPage(1);
        }
    }
}
