/*
 * Fills six interactor fields of a MainPresenter from six Dagger providers. The constructor only
 * stores the providers. injectMembers calls get() on each provider in a fixed order and passes
 * each result to a static helper that assigns exactly one field. The static helpers can also be
 * called on their own to set a single field without going through a provider.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandler;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

import dagger.MembersInjector;
import javax.inject.Provider;

// Injection code for Presenter
public final class MainFragmentPresenterInjector implements MembersInjector<MainPresenter> {

    /**
     * Each helper's name differs from the field it sets. This one stores the WeatherApi in
     * weatherInteractor. The helpers below store SportApi in homeFeedInteractor, MessageApi in
     * messageInteractor, HomePageApi in pinInteractor, SettingsApi in shortcutInteractor and
     * PushMessageHandler in pushInteractor.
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

    public static void injectCache(MainPresenter instance, PushMessageHandler cache) {
        instance.pushInteractor = cache;
    }

    /**
     * There is one provider per field, and get() is called again on every injectMembers call, so
     * whether presenters share an instance depends on how each provider is bound.
     */
    private final Provider<WeatherApi> localDataProvider;
    private final Provider<SportApi> remoteDataProvider;
    private final Provider<MessageApi> trackerProvider;
    private final Provider<HomePageApi> repositoryProvider;
    private final Provider<SettingsApi> reporterProvider;
    private final Provider<PushMessageHandler> cacheProvider;

    public MainFragmentPresenterInjector(Provider<WeatherApi> localDataProvider, Provider<SportApi> remoteDataProvider, Provider<MessageApi> trackerProvider, Provider<HomePageApi> repositoryProvider, Provider<SettingsApi> reporterProvider, Provider<PushMessageHandler> cacheProvider) {
        this.localDataProvider = localDataProvider;
        this.remoteDataProvider = remoteDataProvider;
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
        this.reporterProvider = reporterProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // Fields are assigned one at a time in this order. If a provider's get() throws, the
        // fields after it stay unset.
        injectFeedRepository(instance, localDataProvider.get());
        injectStore(instance, remoteDataProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectReporter(instance, reporterProvider.get());
        injectCache(instance, cacheProvider.get());
    }
}
