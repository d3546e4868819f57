package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class VideoItem {

    private String summary;
    private String title;
    private LabelInfoExtra extra;
    private Integer aid;
    private Integer rid;
    private Integer pid;
    private int vodid;
    private int cid;
    private StatisticParamsInfo statisticParamsInfo;
    private JumpConfig jumpConfig;

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public Integer getAid() {
        return aid;
    }

    public Integer getRid() {
        return rid;
    }

    public Integer getPid() {
        return pid;
    }

    public int getVodid() {
        return vodid;
    }

    public void setVodid(int vodid) {
        this.vodid = vodid;
    }

    public int getCid() {
        return cid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
