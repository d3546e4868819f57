/*
 * Holds the film and topic view-model lists of a film topic page; each list is stored and returned
 * as given and is null until its setter is called.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import java.util.List;

public class FilmTopicVMHolder {
    private List<FilmTopicFilmVM> films;
    private List<FilmTopicTopicVM> topics;

    public List<FilmTopicFilmVM> getFilms() {
        return films;
    }

    public List<FilmTopicTopicVM> getTopics() {
        return topics;
    }

    public void setFilms(List<FilmTopicFilmVM> films) {
        this.films = films;
    }

    public void setTopics(List<FilmTopicTopicVM> topics) {
        this.topics = topics;
    }
}
