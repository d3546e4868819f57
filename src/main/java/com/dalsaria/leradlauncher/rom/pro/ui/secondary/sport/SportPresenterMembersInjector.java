package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;

import injection.Injector;

/**
 * Writes the presenter's package-private fields directly, so this class must stay in the same
 * package. Both setters must run before any request method is called, since each request
 * dereferences these fields.
 */
public final class SportPresenterMembersInjector
        implements Injector<SportPresenter> {

    public static void injectSportRepository(
            SportPresenter instance, SportApi sportRepository) {
        instance.sportRepository = sportRepository;
    }

    public static void injectFollowRepository(
            SportPresenter instance, MediaPlayRecordApi followRepository) {
        instance.followRepository = followRepository;
    }
}
