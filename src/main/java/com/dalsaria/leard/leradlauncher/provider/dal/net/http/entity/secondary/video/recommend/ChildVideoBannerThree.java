package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class ChildVideoBannerThree {

    public static final int CHILD_MODE_TYPE = 0;
    public static final int NORMAL_TYPE = 1;
    private JumpConfig jumpConfig;
    private Integer aid;
    private Integer rid;
    private Integer pid;
    private Integer vodid;
    private int cid;
    private StatisticParamsInfo statisticParamsInfo;
    private String imgUrl;
    private int innerType;
    private LabelInfoExtra labelExtra;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInnerType() {
        return innerType;
    }

    public LabelInfoExtra getLabelExtra() {
        return labelExtra;
    }
}
