package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public class StarTopicPeople {

    private String pic;
    private String title;
    private String summary;
    private String jumpConfig;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
