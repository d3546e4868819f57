package com.dalsaria.leradlauncher.rom.fileupload;

import dagger.internal.b;

import frame.core.arch.mvp.viewer.BaseView;

/**
 * 为注入创建FileUploadPresenter
 * <p>
 */
public final class FileUploadPresenterFactory implements b<FileUploadPresenter> {

    public static FileUploadPresenter create(BaseView context) {
        return new FileUploadPresenter(context);
    }

}
