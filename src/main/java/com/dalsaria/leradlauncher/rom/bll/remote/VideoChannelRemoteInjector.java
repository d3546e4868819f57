/*
 * Dagger members injector that sets VideoChannelRemote's videoCache and requestFactory fields from
 * two providers; each static setter can also be used on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoChannelRemoteInjector implements MembersInjector<VideoChannelRemote> {
    public static void injectVideoCache(VideoChannelRemote instance, UserPreferenceDao videoCache) {
        instance.videoCache = videoCache;
    }
    public static void injectRequestFactory(VideoChannelRemote instance, RequestFactory requestFactory) {
        instance.requestFactory = requestFactory;
    }

    /**
     * The providers are queried only when injectMembers runs, not when this injector is built.
     */
    private final Provider<UserPreferenceDao> videoCacheProvider;
    private final Provider<RequestFactory> requestFactoryProvider;

    public VideoChannelRemoteInjector(Provider<UserPreferenceDao> videoCacheProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.videoCacheProvider = videoCacheProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    /**
     * Each call takes a value from both providers; the assignments touch separate fields, so
     * swapping their order would not change the result.
     */
    @Override
    public void injectMembers(VideoChannelRemote instance) {
        injectVideoCache(instance, videoCacheProvider.get());
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
