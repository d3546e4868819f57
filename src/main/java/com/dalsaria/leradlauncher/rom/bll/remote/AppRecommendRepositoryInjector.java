package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Writes requestFactory directly. AppRecommendRepository cannot build requests until this runs.
 */
public final class AppRecommendRepositoryInjector implements a<AppRecommendRepository> {
    public static void injectRequestFactory(final AppRecommendRepository appRecommendRepository, RequestFactory requestFactory) {
        appRecommendRepository.requestFactory = requestFactory;
    }
}
