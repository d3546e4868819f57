package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

public class FilmTopicTopic {

    private String jumpConfig;
    private String title;
    private String picture;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}
