/*
 * Single observer that starts the screensaver only when the result is true. The activity passed in
 * is not kept, and the subscription and error callbacks do nothing.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class ScreensaverObserver implements SingleObserver<Boolean> {
    ScreensaverObserver(MainActivity activity) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        if (aBoolean) {
            ScreensaverService.startScreensaver();
        }
    }

    @Override
    public void onError(Throwable e) {

    }


}
