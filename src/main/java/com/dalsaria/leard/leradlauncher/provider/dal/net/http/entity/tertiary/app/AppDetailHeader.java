package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailHeader extends AppDetailFeedItem {

    private String appIcon;
    private String appName;
    private String tagType;
    private boolean official;
    private boolean security;
    private String appSubTitle;
    private Integer score;
    private String appLastUpdate;
    private String appDownNum;
    private String appSize;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getTagType() {
        return tagType;
    }

    public boolean isOfficial() {
        return official;
    }

    public boolean isSecurity() {
        return security;
    }

    public String getAppSubTitle() {
        return appSubTitle;
    }

    public Integer getScore() {
        return score;
    }

    public String getAppLastUpdate() {
        return appLastUpdate;
    }

    public String getAppDownNum() {
        return appDownNum;
    }

    public String getAppSize() {
        return appSize;
    }
}
