package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Sets both injected fields directly; each stays null until its setter runs, and the interactor
 * uses both.
 */
public final class MessageInteractorInjector implements a<MessageInteractorImpl> {

    public static void injectMessageDao(MessageInteractorImpl instance, MessageDao messageDao) {
        instance.messageDao = messageDao;
    }

    public static void injectRequestClient(MessageInteractorImpl instance, RequestFactory requestClient) {
        instance.requestClient = requestClient;
    }
}
