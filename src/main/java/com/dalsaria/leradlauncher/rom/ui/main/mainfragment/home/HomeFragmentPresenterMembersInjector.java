package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;

import g.a;

public final class HomeFragmentPresenterMembersInjector implements a<HomeFragmentPresenter> {

    /**
     * Assigns the package-private field directly, with no null check.
     */
    public static void injectRepository(HomeFragmentPresenter instance, HomePageApi repository) {
        instance.repository = repository;
    }
}
