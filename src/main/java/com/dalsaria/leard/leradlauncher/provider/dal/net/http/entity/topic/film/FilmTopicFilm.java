package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class FilmTopicFilm extends FilmTopicItem {

    private LabelInfoExtra extra;
    private int id;
    private JumpConfig jumpConfig;
    private String picture;
    private String title;
    private FilmTopicFilmHead filmTopicFilmHead;
    private String bg;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public FilmTopicFilmHead getFilmTopicFilmHead() {
        return filmTopicFilmHead;
    }

    public String getBg() {
        return bg;
    }
}
