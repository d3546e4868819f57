package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;

import java.util.List;

/**
 * A film topic page split into its films (type 103 items) and its related topics (type 104 items).
 */
@SuppressWarnings("unchecked")
public class FilmTopicComb {
    private List<? extends FilmTopicItem> filmTopicFilms;
    private List<? extends FilmTopicItem> filmTopicTopics;

    public List<FilmTopicFilm> getFilmTopicFilms() {
        return (List<FilmTopicFilm>) filmTopicFilms;
    }

    public void setFilmTopicFilms(List<? extends FilmTopicItem> filmTopicFilms) {
        this.filmTopicFilms = filmTopicFilms;
    }

    public List<FilmTopicTopic> getFilmTopicTopics() {
        return (List<FilmTopicTopic>) filmTopicTopics;
    }

    public void setFilmTopicTopics(List<? extends FilmTopicItem> filmTopicTopics) {
        this.filmTopicTopics = filmTopicTopics;
    }
}
