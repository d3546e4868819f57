/*
 * Listens for film data change events. When an event targets the recent view type, it reloads the
 * child recent screen from its first page by writing the activity's page counter and calling its
 * presenter directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;

class FilmDataChangeSubscriber extends RxRequestHelper<FilmDataChangeEvent>.BaseSubscriber<FilmDataChangeEvent> {

    private final ChildRecentActivity activity;


    FilmDataChangeSubscriber(ChildRecentActivity activity, RxRequestHelper<FilmDataChangeEvent> eventObservable) {
        // BaseSubscriber is an inner class of RxRequestHelper, so the superclass constructor must
        // be bound to an outer instance through this qualified call.
        eventObservable.super();
        this.activity = activity;

    }

    @Override
    public void doNext(FilmDataChangeEvent filmDataChangeEvent) {
        if (filmDataChangeEvent.getViewType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
            activity.currentPage = 1;
            activity.presenter.loadFilmPage(activity.currentPage);
        }
    }
}
