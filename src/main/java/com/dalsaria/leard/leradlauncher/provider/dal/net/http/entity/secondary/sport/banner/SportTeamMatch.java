package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

public class SportTeamMatch extends SportFeedItem {

    private Integer selected;
    private Integer id;
    private int subscribe;
    private Integer type;
    private int cid;
    private String round;
    private String leftIcon;
    private String rightIcon;
    private String leftName;
    private String rightName;
    private String center;
    private String time;
    private String narrator;

    public int getSelected(int defaultValue) {
        return selected == null ? defaultValue : selected;
    }

    public Integer getId() {
        return id;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public Integer getType() {
        return type;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public int getCid() {
        return cid;
    }

    public String getRound() {
        return round;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getRightName() {
        return rightName;
    }

    public String getCenter() {
        return center;
    }

    public String getTime() {
        return time;
    }

    public String getNarrator() {
        return narrator;
    }
}
