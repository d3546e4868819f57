/*
 * Declares one query that emits a FilmTopicComb for a string topic id through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic.FilmTopicComb;

import io.reactivex.Observable;

public interface FilmTopicApi {

    Observable<FilmTopicComb> getFilmTopic(String topicId);
}
