/*
 * Holds the parsed body of a star topic detail reply. Gson fills starTopicRoot from the JSON key
 * data, and BaseHttpResponse maps the remaining fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class StarTopicDetailResponse extends BaseHttpResponse {
    /**
     * Maps the JSON key data onto this differently named field; without it Gson would look for a
     * key named starTopicRoot.
     */
    @SerializedName("data")
    private StarTopicRoot starTopicRoot;

    public StarTopicRoot getStarTopicRoot() {
        return starTopicRoot;
    }

    public void setStarTopicRoot(StarTopicRoot starTopicRoot) {
        this.starTopicRoot = starTopicRoot;
    }

    @Override
    public String toString() {
        // Includes the payload's toString, or starTopicRoot=null when the reply carried no data.
        return "StarTopicDetailResponse{" +
                "starTopicRoot=" + starTopicRoot +
                '}';
    }
}
