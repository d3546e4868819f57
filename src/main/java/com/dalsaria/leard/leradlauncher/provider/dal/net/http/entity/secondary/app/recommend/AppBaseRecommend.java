package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppBaseRecommend extends AppFeedItem {

    private String icon;
    private String des;
    private Integer score;
    private String downloadsNum;
    private String appName;

    public String getIcon() {
        return icon;
    }

    public String getDes() {
        return des;
    }

    public Integer getScore() {
        return score;
    }

    public int getScore(int defaultValue) {
        return score == null ? defaultValue : score;
    }

    public String getDownloadsNum() {
        return downloadsNum;
    }

    public String getAppName() {
        return appName;
    }
}
