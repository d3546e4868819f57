package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * Builds the presenter through its constructor with the view from the provider, then injects the
 * repository field. The constructor must therefore not use repository.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
    private final MembersInjector<MessageListPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;

    public MessageListPresenterFactory(MembersInjector<MessageListPresenter> membersInjector, Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MessageListPresenter get() {
        MessageListPresenter instance = new MessageListPresenter(this.viewProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new MessageListPresenterFactory(membersInjector, viewProvider);
    }
}
