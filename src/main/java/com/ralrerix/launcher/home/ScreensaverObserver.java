package com.ralrerix.launcher.home;

import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;

import io.reactivex.p;
import io.reactivex.t.b;

/**
 * Starts the screensaver only when the emitted value is true; false values and errors are ignored.
 */
class ScreensaverObserver implements p<Boolean> {
    ScreensaverObserver(MainActivity activity) {

    }

    @Override
    public void d(b d) {

    }

    @Override
    public void b(Boolean aBoolean) {
        if (aBoolean) {
            ScreensaverService.startScreensaver();
        }
    }

    @Override
    public void a(Throwable e) {

    }


}
