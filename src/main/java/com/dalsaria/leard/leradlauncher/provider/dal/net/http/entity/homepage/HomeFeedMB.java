package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeFeedMB extends HomeFeedItem {

    private int iType;
    private JumpConfig jumpConfig;
    private int homeTypeId;
    private int vId;
    private String imgUrl;
    private MediaExtra mediaExtra;
    private String descriptionType;
    private Integer cType;
    private String duration;
    private String sourcePic;
    private String sourceTxt;
    private String title;
    private Float score;
    private String description;

    public int getIType() {
        return iType;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getHomeTypeId() {
        return homeTypeId;
    }

    public int getVId() {
        return vId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public Integer getCType() {
        return cType;
    }

    public String getDuration() {
        return duration;
    }

    public String getSourcePic() {
        return sourcePic;
    }

    public String getSourceTxt() {
        return sourceTxt;
    }

    public String getTitle() {
        return title;
    }

    public Float getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }
}
