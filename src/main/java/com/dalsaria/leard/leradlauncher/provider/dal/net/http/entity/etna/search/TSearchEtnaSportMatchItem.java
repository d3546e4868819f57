package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

public class TSearchEtnaSportMatchItem extends TSearchEtnaItem {

    private int matchType;
    private Integer id;
    private String round;
    private String leftIcon;
    private String rightIcon;
    private String leftName;
    private String rightName;
    private String center;
    private String time;
    private String narrator;
    private int sportMatchReserveStatus;

    public int getMatchType() {
        return matchType;
    }

    public Integer getId() {
        return id;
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

    public int getSportMatchReserveStatus() {
        return sportMatchReserveStatus;
    }
}
