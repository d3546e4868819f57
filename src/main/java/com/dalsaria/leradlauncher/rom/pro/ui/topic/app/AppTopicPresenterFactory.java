/*
 * Dagger factory for AppTopicPresenter. get() takes a BaseView from the provider and builds the
 * presenter with it; the presenter keeps that view only through a weak reference. dataRepository
 * is not set here but by the separate members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class AppTopicPresenterFactory implements Factory<AppTopicPresenter> {

    public static AppTopicPresenter newInstance(BaseView view) {
        return new AppTopicPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public AppTopicPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AppTopicPresenter get() {
        return newInstance(viewProvider.get());
    }
}
