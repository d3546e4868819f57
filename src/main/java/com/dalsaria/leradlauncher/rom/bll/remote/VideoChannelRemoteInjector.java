package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Field setters for VideoChannelRemote. Both fields are package-visible so these static methods
 * can assign them.
 */
public final class VideoChannelRemoteInjector implements a<VideoChannelRemote> {
    public static void injectVideoCache(VideoChannelRemote instance, UserPreferenceDao videoCache) {
        instance.videoCache = videoCache;
    }
    public static void injectRequestFactory(VideoChannelRemote instance, RequestFactory requestFactory) {
        instance.requestFactory = requestFactory;
    }
}
