package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportTeamMatch {

    private Integer selected;
    private Integer id;
    private int subscribe;
    private Integer type;
    private JumpConfig jumpConfig;
    private StatisticParamsInfo statisticParamsInfo;
    private int cid;
    private int vodid;
    private int rid;
    private int pid;
    private int aid;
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

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public int getCid() {
        return cid;
    }

    public int getVodid() {
        return vodid;
    }

    public int getRid() {
        return rid;
    }

    public int getPid() {
        return pid;
    }

    public int getAid() {
        return aid;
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
