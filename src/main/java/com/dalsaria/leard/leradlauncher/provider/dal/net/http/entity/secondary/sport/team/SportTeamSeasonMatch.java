package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class SportTeamSeasonMatch {

    private Integer type;
    private Integer id;
    private JumpConfig jumpConfig;
    private Integer selected;
    private String round;
    private String leftIcon;
    private String rightIcon;
    private String leftName;
    private String rightName;
    private String center;
    private String time;
    private String narrator;
    private int subscribe;

    public Integer getType() {
        return type;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getSelected(int defaultValue) {
        return selected == null ? defaultValue : selected;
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

    public int getSubscribe() {
        return subscribe;
    }
}
