package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leradlauncher.rom.bll.datasource.MessageDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter's package-visible repository field after construction. The field is null
 * until this runs.
 */
public final class MessageListPresenterMembersInjector implements MembersInjector<MessageListPresenter> {
    private final Provider<MessageDataSource> repositoryProvider;

    public MessageListPresenterMembersInjector(Provider<MessageDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<MessageListPresenter> create(Provider<MessageDataSource> repositoryProvider) {
        return new MessageListPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(MessageListPresenter instance) {
        // A null instance is rejected with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = this.repositoryProvider.get();
        }
    }

    /**
     * Each call takes a new get() from the provider.
     */
    public static void injectRepository(MessageListPresenter instance, Provider<MessageDataSource> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
