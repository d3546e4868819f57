/*
 * Receives each SecondaryRetryState posted on the bus and passes it to the activity's presenter as
 * a load state; the given helper becomes the enclosing instance of its inner subscriber base.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.retry.SecondaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class FollowObserver extends RxRequestHelper<SecondaryRetryState>.BaseSubscriber<SecondaryRetryState> {

  FollowObserver(SportSecondaryActivity activity, RxRequestHelper<SecondaryRetryState> followSubscription) {
    followSubscription.super();
    this.activity = activity;
  }

  private final SportSecondaryActivity activity;

  @Override
  public void doNext(SecondaryRetryState retryState) {
    activity.presenter.handleLoadState(retryState);
  }
}
