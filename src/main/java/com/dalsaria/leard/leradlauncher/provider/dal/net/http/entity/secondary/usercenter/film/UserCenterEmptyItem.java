package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class UserCenterEmptyItem {

    private JumpConfig jumpConfig;
    private String title;
    private String pic;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }
}
