package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import java.util.List;

public class VipLineData {

    private Integer type;
    private int height;
    private List<UserVipItem> userVipItems;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public int getHeight() {
        return height;
    }

    public List<UserVipItem> getUserVipItems() {
        return userVipItems;
    }
}
