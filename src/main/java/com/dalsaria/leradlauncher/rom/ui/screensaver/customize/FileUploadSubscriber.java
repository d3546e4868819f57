/*
 * Passes file-upload events on to a subject, but only those whose type is "Screensaver", so the
 * subject's subscribers see screensaver uploads alone.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;

import io.reactivex.subjects.PublishSubject;

class FileUploadSubscriber extends RxRequestHelper<FileUploadEvent>.BaseSubscriber<FileUploadEvent> {

    final CustomizeScreensaverActivity activity;

    final PublishSubject subject;

    FileUploadSubscriber(CustomizeScreensaverActivity activity, RxRequestHelper observable, PublishSubject subject) {
        // BaseSubscriber is an inner class of RxRequestHelper, so the given helper has to act as
        // its enclosing instance.
        observable.super();
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void doNext(FileUploadEvent inputEvent) {
        // TextUtils.equals accepts a null type, which never matches and is dropped.
        if (TextUtils.equals(inputEvent.getType(), "Screensaver")) {
            subject.onNext(inputEvent);
        }
    }
}
