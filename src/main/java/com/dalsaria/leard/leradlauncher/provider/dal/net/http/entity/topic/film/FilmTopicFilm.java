package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class FilmTopicFilm {

    private LabelInfoExtra extra;
    private String picture;
    private String title;
    private String bg;
    private int id;
    private String jumpConfig;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getBg() {
        return bg;
    }

    public int getId() {
        return id;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
