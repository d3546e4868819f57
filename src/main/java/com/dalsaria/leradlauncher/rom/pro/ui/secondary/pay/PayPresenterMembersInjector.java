/*
 * Dagger members injector that fills PayPresenter's four package-private API fields, which the
 * constructor leaves null. Both files sit in the same package, which lets the static inject
 * methods assign those fields directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import dagger.MembersInjector;
import javax.inject.Provider;

// 依赖注入
public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {

    /**
     * Each static inject method writes a single field and can be called on its own without the
     * Provider instances.
     */
    public static void injectFilmRepository(PayPresenter instance, MediaDetailApi filmRepository) {
        instance.filmRepository = filmRepository;
    }

    public static void injectUserService(PayPresenter instance, HomePageApi userService) {
        instance.userService = userService;
    }

    public static void injectFilmPayService(PayPresenter instance, PayFilmApi filmPayService) {
        instance.filmPayService = filmPayService;
    }

    public static void injectPayResultService(PayPresenter instance, PaymentApi payResultService) {
        instance.payResultService = payResultService;
    }

    private final Provider<MediaDetailApi> filmRepositoryProvider;
    private final Provider<HomePageApi> userServiceProvider;
    private final Provider<PayFilmApi> filmPayServiceProvider;
    private final Provider<PaymentApi> payResultServiceProvider;

    /**
     * Each Provider is stored unresolved. get() is first called only inside injectMembers.
     */
    public PayPresenterMembersInjector(Provider<MediaDetailApi> filmRepositoryProvider, Provider<HomePageApi> userServiceProvider, Provider<PayFilmApi> filmPayServiceProvider, Provider<PaymentApi> payResultServiceProvider) {
        this.filmRepositoryProvider = filmRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.filmPayServiceProvider = filmPayServiceProvider;
        this.payResultServiceProvider = payResultServiceProvider;
    }

    /**
     * Calls get() on each provider once per call and assigns filmRepository, userService,
     * filmPayService and payResultService in that order. This must run before any PayPresenter
     * load method, or those methods hit null services.
     */
    @Override
    public void injectMembers(PayPresenter instance) {
        injectFilmRepository(instance, filmRepositoryProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectFilmPayService(instance, filmPayServiceProvider.get());
        injectPayResultService(instance, payResultServiceProvider.get());
    }
}
