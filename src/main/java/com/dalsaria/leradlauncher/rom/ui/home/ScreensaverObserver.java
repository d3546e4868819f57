/*
 * An RxJava single observer that starts the screensaver service when the single emits true.
 * Nothing happens on false or on error.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class ScreensaverObserver implements SingleObserver<Boolean> {
    final HomeActivity homeActivity;

    ScreensaverObserver(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onSuccess(Boolean t) {
        if (t) {
            ScreensaverService.startScreensaverService();
        }
    }

    /**
     * Errors are dropped, and the screensaver is simply not started.
     */
    @Override
    public void onError(Throwable e) {}
}
