/*
 * Listens for SportMatchEvent on the bus. For action 2 it asks the activity's presenter to toggle
 * following for the event's match id, and it ignores any other action.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class TeamChangeObserver extends RxRequestHelper<SportMatchEvent>.BaseSubscriber<SportMatchEvent> {

  private final SportSecondaryActivity activity;

  TeamChangeObserver(SportSecondaryActivity activity, RxRequestHelper<SportMatchEvent> teamSubscription) {
    teamSubscription.super();
    this.activity = activity;
  }

  @Override
  public void doNext(SportMatchEvent sportMatchEvent) {
    if (sportMatchEvent.getAction() == 2) {
      activity.presenter.toggleTeamFollow(sportMatchEvent.getMatchId());
    }
  }
}
