package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.framework.base.contract.view.BaseView;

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
        return MembersInjectors.injectMembers(this.membersInjector, new MessageListPresenter(this.viewProvider.get()));
    }

    public static Factory<MessageListPresenter> create(MembersInjector<MessageListPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new MessageListPresenterFactory(membersInjector, viewProvider);
    }
}
