package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;

import io.reactivex.g_2;

public interface AppTopicApi {

    /**
     * Topic ID is an int here, unlike the String ID in FilmTopicApi.
     */
    g_2<AppTopicRoot> getAppTopic(int topicId);
}
