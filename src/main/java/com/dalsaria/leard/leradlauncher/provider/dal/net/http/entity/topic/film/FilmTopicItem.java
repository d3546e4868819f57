package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

public class FilmTopicItem {


}
