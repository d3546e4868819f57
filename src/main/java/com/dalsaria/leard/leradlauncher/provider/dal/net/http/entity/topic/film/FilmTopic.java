package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import java.util.List;

public class FilmTopic {

    private List<FilmTopicList> filmTopicLists;

    public List<FilmTopicList> getFilmTopicLists() {
        return filmTopicLists;
    }
}
