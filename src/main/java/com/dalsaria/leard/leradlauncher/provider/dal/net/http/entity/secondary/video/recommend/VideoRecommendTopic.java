package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoRecommendTopic extends VideoItem {

    private String pic;

    public String getPic() {
        return pic;
    }
}
