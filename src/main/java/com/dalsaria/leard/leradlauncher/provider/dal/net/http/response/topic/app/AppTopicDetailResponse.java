/*
 * Holds the parsed body of an app topic detail reply, carrying an AppTopicRoot payload beside what
 * BaseHttpResponse maps.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class AppTopicDetailResponse extends BaseHttpResponse {
    private AppTopicRoot data;

    public AppTopicRoot getData() {
        return data;
    }

    public void setData(AppTopicRoot data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppTopicDetailResponse{" +
                "data=" + data +
                '}';
    }
}
