package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic.FilmTopicComb;

import io.reactivex.g_2;

public interface FilmTopicApi {

    /**
     * Topic ID is a String here, unlike the int ID in AppTopicApi.
     */
    g_2<FilmTopicComb> getFilmTopic(String topicId);
}
