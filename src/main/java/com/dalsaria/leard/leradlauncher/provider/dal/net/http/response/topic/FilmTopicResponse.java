/*
 * Holds the parsed body of a film topic reply, with Gson filling filmTopic from the JSON key data
 * on top of BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class FilmTopicResponse extends BaseHttpResponse {

    /**
     * The annotation, not the field name, decides which JSON key fills this field.
     */
    @SerializedName("data")
    private FilmTopic filmTopic;

    public FilmTopic getFilmTopic() {
        return filmTopic;
    }

    public void setFilmTopic(FilmTopic filmTopic) {
        this.filmTopic = filmTopic;
    }
}
