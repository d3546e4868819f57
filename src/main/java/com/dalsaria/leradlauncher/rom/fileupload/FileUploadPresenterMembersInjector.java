/*
 * Dagger member injector that sets FileUploadPresenter's package-private dataManager field from a
 * provider. injectMembers must run before the presenter loads or refreshes files, or dataManager
 * stays null.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileUploadPresenterMembersInjector implements MembersInjector<FileUploadPresenter> {

    public static void injectDataManager(FileUploadPresenter instance, FastUploadApi dataManager) {
        instance.dataManager = dataManager;
    }

    private final Provider<FastUploadApi> dataManagerProvider;

    public FileUploadPresenterMembersInjector(Provider<FastUploadApi> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(FileUploadPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }
}
