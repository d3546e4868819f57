/*
 * Pairs a list of FilmItem rows with a list of TopicItem rows through plain getters and setters;
 * either list stays null until its setter is called.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.model;

import java.util.List;

public class TopicList {
    private List<FilmItem> films;
    private List<TopicItem> topics;

    public List<FilmItem> getFilms() {
        return films;
    }

    public List<TopicItem> getTopics() {
        return topics;
    }

    public void setFilms(List<FilmItem> films) {
        this.films = films;
    }

    public void setTopics(List<TopicItem> topics) {
        this.topics = topics;
    }
}
