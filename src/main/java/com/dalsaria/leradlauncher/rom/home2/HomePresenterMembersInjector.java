package com.dalsaria.leradlauncher.rom.home2;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

/**
 * Static setters that DaggerRomComponent uses to fill HomePresenter's repositories.
 */
public final class HomePresenterMembersInjector {
    private HomePresenterMembersInjector() {
    }

    public static void injectShortcutRepository(HomePresenter instance, SettingsApi shortcutRepository) {
        instance.shortcutRepository = shortcutRepository;
    }

    public static void injectWeatherRepository(HomePresenter instance, WeatherApi weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }

    public static void injectRecommendRepository(HomePresenter instance, HomePageApi recommendRepository) {
        instance.recommendRepository = recommendRepository;
    }

    public static void injectMessageRepository(HomePresenter instance, MessageApi messageRepository) {
        instance.messageRepository = messageRepository;
    }

    public static void injectSettingRepository(HomePresenter instance, MineAppApi settingRepository) {
        instance.settingRepository = settingRepository;
    }
}
