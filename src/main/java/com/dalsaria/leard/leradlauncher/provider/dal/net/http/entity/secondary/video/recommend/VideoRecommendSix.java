package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class VideoRecommendSix {

    private LabelInfoExtra extra;
    private JumpConfig jumpConfig;
    private String picture;
    private Integer aid;
    private Integer rid;
    private Integer pid;
    private Integer vodid;
    private int cid;
    private StatisticParamsInfo statisticParamsInfo;
    private String title;

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPicture() {
        return picture;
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

    public Integer getVodid() {
        return vodid;
    }

    public int getCid() {
        return cid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public String getTitle() {
        return title;
    }
}
