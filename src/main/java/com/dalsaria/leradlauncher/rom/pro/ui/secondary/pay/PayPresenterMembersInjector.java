package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import g.a;

// 依赖注入
public final class PayPresenterMembersInjector implements a<PayPresenter> {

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
}
