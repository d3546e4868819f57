package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class FilmTopicTopic extends FilmTopicItem {

    private JumpConfig jumpConfig;
    private String title;
    private String picture;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}
