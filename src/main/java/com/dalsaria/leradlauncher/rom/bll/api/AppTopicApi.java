/*
 * Declares one query that emits the AppTopicRoot for an integer topic id through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;

import io.reactivex.Observable;

public interface AppTopicApi {

    Observable<AppTopicRoot> getAppTopic(int topicId);
}
