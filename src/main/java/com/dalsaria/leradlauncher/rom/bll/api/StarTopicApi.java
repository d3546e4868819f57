/*
 * Declares one Observable query returning a StarTopicRoot for an integer topic id and a version
 * string.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;

import io.reactivex.Observable;

public interface StarTopicApi {

    Observable<StarTopicRoot> getStarTopic(int topicId,String version);
}
