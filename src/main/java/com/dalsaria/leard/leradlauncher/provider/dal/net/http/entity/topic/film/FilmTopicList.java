package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import java.util.List;

public class FilmTopicList {

    private int type;
    private List<FilmTopicItem> items;

    public int getType() {
        return type;
    }

    public List<FilmTopicItem> getItems() {
        return items;
    }
}
