package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the activity's package-visible presenter field from the provider.
 */
public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<MessageListPresenter> presenterProvider;

    public MessageListActivityMembersInjector(Provider<MessageListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> presenterProvider) {
        return new MessageListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        // A null instance is rejected with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Each call takes a new get() from the provider.
     */
    public static void injectPresenter(MessageListActivity instance, Provider<MessageListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
