package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandler;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

import g.a;

// Injection code for Presenter
public final class MainFragmentPresenterInjector implements a<MainPresenter> {

    /**
     * Each method writes one dependency straight into a package-visible MainPresenter field, with
     * no null check, so a null argument leaves that field null. The presenter must not read these
     * fields before they are set.
     */
    public static void injectFeedRepository(MainPresenter instance, WeatherApi localData) {
        instance.weatherInteractor = localData;
    }

    public static void injectStore(MainPresenter instance, SportApi remoteData) {
        instance.homeFeedInteractor = remoteData;
    }

    public static void injectTracker(MainPresenter instance, MessageApi tracker) {
        instance.messageInteractor = tracker;
    }

    public static void injectRepository(MainPresenter instance, HomePageApi repository) {
        instance.pinInteractor = repository;
    }

    public static void injectReporter(MainPresenter instance, SettingsApi reporter) {
        instance.shortcutInteractor = reporter;
    }

    /**
     * The PushMessageHandler ends up in pushInteractor.
     */
    public static void injectCache(MainPresenter instance, PushMessageHandler cache) {
        instance.pushInteractor = cache;
    }
}
