package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;

import io.reactivex.g_2;

public interface StarTopicApi {

    /**
     * Topic lookup needs both the topic ID and a version string.
     */
    g_2<StarTopicRoot> getStarTopic(int topicId,String version);
}
