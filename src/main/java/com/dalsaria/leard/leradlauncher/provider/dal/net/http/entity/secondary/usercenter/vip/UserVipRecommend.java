package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserVipRecommend extends UserVipItem {

    private JumpConfig jumpConfig;
    private String pic;
    private String title;
    private LabelInfoExtra extra;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }
}
