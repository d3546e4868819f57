/*
 * Injects the message DAO and the request client into a MessageInteractorImpl. The constructor
 * stores one provider per field; injectMembers takes a value from each, DAO first and then client,
 * and passes it to the matching static setter, which writes the package-private field directly.
 * Both fields must be set before the target's sync runs, since it uses both.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageInteractorInjector implements MembersInjector<MessageInteractorImpl> {

    public static void injectMessageDao(MessageInteractorImpl instance, MessageDao messageDao) {
        instance.messageDao = messageDao;
    }

    public static void injectRequestClient(MessageInteractorImpl instance, RequestFactory requestClient) {
        instance.requestClient = requestClient;
    }

    private final Provider<MessageDao> messageDaoProvider;
    private final Provider<RequestFactory> requestClientProvider;

    public MessageInteractorInjector(Provider<MessageDao> messageDaoProvider, Provider<RequestFactory> requestClientProvider) {
        this.messageDaoProvider = messageDaoProvider;
        this.requestClientProvider = requestClientProvider;
    }

    @Override
    public void injectMembers(MessageInteractorImpl instance) {
        injectMessageDao(instance, messageDaoProvider.get());
        injectRequestClient(instance, requestClientProvider.get());
    }
}
