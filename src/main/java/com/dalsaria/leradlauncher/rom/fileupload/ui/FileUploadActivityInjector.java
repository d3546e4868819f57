/*
 * Dagger members injector that fills FileUploadActivity's package-visible presenter field from a
 * Provider.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FileUploadActivityInjector implements MembersInjector<FileUploadActivity> {

    /**
     * Static, so the field can be written without an injector instance.
     */
    public static void injectPresenter(FileUploadActivity activity, FileUploadPresenter fastUploadPresenter) {
        activity.presenter = fastUploadPresenter;
    }

    private final Provider<FileUploadPresenter> fastUploadPresenterProvider;

    public FileUploadActivityInjector(Provider<FileUploadPresenter> fastUploadPresenterProvider) {
        this.fastUploadPresenterProvider = fastUploadPresenterProvider;
    }

    @Override
    public void injectMembers(FileUploadActivity instance) {
        // Calls get() on each injection, so whether activities share a presenter depends on the
        // provider's scope.
        injectPresenter(instance, fastUploadPresenterProvider.get());
    }
}
