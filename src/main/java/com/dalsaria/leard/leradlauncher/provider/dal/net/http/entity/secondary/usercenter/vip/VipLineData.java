package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import java.util.List;

public class VipLineData {

    private Integer type;
    private List<UserVipItem> userVipItems;
    private Integer height;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<UserVipItem> getUserVipItems() {
        return userVipItems;
    }

    public Integer getHeight() {
        return height;
    }
}
