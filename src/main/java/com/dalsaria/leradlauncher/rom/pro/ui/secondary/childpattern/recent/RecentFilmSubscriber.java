/*
 * Reloads the child recent screen from page 1 whenever a recent-film event asks for a user-center
 * refresh. It resets the activity's page counter before calling the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class RecentFilmSubscriber extends RxRequestHelper<RecentFilmEvent>.BaseSubscriber<RecentFilmEvent> {

  private final ChildRecentActivity activity;

  RecentFilmSubscriber(ChildRecentActivity activity, RxRequestHelper<RecentFilmEvent> recentFilmEventEventObservable) {
    recentFilmEventEventObservable.super();
    this.activity = activity;
  }

  @Override
  public void doNext(RecentFilmEvent filmDataChangeEvent) {
    // Events whose refreshUserCenter flag is false are ignored.
    if (filmDataChangeEvent.refreshUserCenter) {
      activity.currentPage = 1;
      activity.presenter.loadFilmPage(activity.currentPage);
    }
  }
}
