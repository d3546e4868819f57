package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;

import java.util.List;

/**
 * A film topic page split into its films and its related topics.
 */
public class FilmTopicComb {
    private List<FilmTopicItem> filmTopicFilms;
    private List<FilmTopicItem> filmTopicTopics;

    public List<FilmTopicItem> getFilmTopicFilms() {
        return filmTopicFilms;
    }

    public void setFilmTopicFilms(List<FilmTopicItem> filmTopicFilms) {
        this.filmTopicFilms = filmTopicFilms;
    }

    public List<FilmTopicItem> getFilmTopicTopics() {
        return filmTopicTopics;
    }

    public void setFilmTopicTopics(List<FilmTopicItem> filmTopicTopics) {
        this.filmTopicTopics = filmTopicTopics;
    }
}
