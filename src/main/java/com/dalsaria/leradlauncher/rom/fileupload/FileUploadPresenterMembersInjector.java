package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;

import g.a;

public final class FileUploadPresenterMembersInjector implements a<FileUploadPresenter> {

    public static void injectDataManager(FileUploadPresenter instance, FastUploadApi dataManager) {
        instance.dataManager = dataManager;
    }


}
