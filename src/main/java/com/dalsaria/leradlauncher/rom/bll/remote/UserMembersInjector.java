package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.store.prefs.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Sets OrderInteractor's fields directly, so those fields must stay visible within this package.
 */
public final class UserMembersInjector implements a<OrderInteractor> {

    public static void injectOrderDao(OrderInteractor instance, LocalPrefs orderDao) {
        instance.orderDao = orderDao;
    }

    public static void injectHttpClient(OrderInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
