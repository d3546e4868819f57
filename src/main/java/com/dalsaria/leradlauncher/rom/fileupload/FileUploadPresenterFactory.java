/*
 * Dagger factory that builds a new FileUploadPresenter on every get(), from the view supplied by
 * contextProvider. It leaves dataManager for FileUploadPresenterMembersInjector to set.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

/**
 * 为注入创建FileUploadPresenter
 * <p>
 */
public final class FileUploadPresenterFactory implements Factory<FileUploadPresenter> {

    public static FileUploadPresenter create(BaseView context) {
        return new FileUploadPresenter(context);
    }

    private final Provider<BaseView> contextProvider;

    public FileUploadPresenterFactory(Provider<BaseView> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FileUploadPresenter get() {
        return create(contextProvider.get());
    }
}
