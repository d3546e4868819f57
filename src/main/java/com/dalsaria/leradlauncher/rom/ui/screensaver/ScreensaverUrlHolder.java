/*
 * A process-wide singleton holding one ObservableEmitter of strings; setUrlObservable replaces any
 * earlier emitter, and getUrlObservable returns null until one is set.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import io.reactivex.ObservableEmitter;

public class ScreensaverUrlHolder {

    private static final ScreensaverUrlHolder instance = new ScreensaverUrlHolder();

    private ScreensaverUrlHolder() {

    }

    public static ScreensaverUrlHolder getInstance() {
        return instance;
    }

    private ObservableEmitter<String> urlObservable;

    public ObservableEmitter<String> getUrlObservable() {
        return urlObservable;
    }

    public void setUrlObservable(ObservableEmitter<String> urlObservable) {
        this.urlObservable = urlObservable;
    }
}
