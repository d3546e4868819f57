/*
 * Injects an OrderInteractor's orderDao and httpClient fields for Dagger. The constructor stores
 * one provider per field, and injectMembers fetches from each provider and passes the value to the
 * matching static setter, orderDao first.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserMembersInjector implements MembersInjector<OrderInteractor> {

    /**
     * The static setters write the fields directly and can be called without an injector instance
     * or providers.
     */
    public static void injectOrderDao(OrderInteractor instance, LocalPrefs orderDao) {
        instance.orderDao = orderDao;
    }

    public static void injectHttpClient(OrderInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<LocalPrefs> orderDaoProvider;
    private final Provider<RequestFactory> httpClientProvider;

    public UserMembersInjector(Provider<LocalPrefs> orderDaoProvider, Provider<RequestFactory> httpClientProvider) {
        this.orderDaoProvider = orderDaoProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(OrderInteractor instance) {
        injectOrderDao(instance, orderDaoProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }
}
