package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

public class FilmTopicFilmHead {

    private String title;
    private Float score;
    private String director;
    private String actors;
    private String description;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public Float getScore() {
        return score;
    }

    public String getDirector() {
        return director;
    }

    public String getActors() {
        return actors;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
