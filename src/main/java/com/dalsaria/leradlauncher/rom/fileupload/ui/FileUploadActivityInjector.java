package com.dalsaria.leradlauncher.rom.fileupload.ui;

import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter;

import g.a;

public final class FileUploadActivityInjector implements a<FileUploadActivity> {

    /**
     * Writes the package-private presenter field directly, so that field must not become private.
     */
    public static void injectPresenter(FileUploadActivity activity, FileUploadPresenter fastUploadPresenter) {
        activity.presenter = fastUploadPresenter;
    }
}
