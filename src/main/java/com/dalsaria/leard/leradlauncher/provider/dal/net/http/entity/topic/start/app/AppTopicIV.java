package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

public class AppTopicIV extends AppTopicFeedItem {

    private String pic;

    public String getPic() {
        return pic;
    }
}
