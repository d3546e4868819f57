package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserVipInfo extends UserVipItem {

    private JumpConfig jumpConfig;
    private int id;
    private String pic;
    private String bg;
    private String title;
    private String subTitle;
    private String color;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getBg() {
        return bg;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getColor() {
        return color;
    }
}
