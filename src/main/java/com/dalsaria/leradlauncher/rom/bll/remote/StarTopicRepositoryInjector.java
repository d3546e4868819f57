package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Writes StarTopicRepository.requestFactory directly, which the constructor's injection relies on.
 */
public final class StarTopicRepositoryInjector implements a<StarTopicRepository> {
    public static void injectRequestFactory(final StarTopicRepository starTopicRepository, RequestFactory requestFactory) {
        starTopicRepository.requestFactory = requestFactory;
    }
}
