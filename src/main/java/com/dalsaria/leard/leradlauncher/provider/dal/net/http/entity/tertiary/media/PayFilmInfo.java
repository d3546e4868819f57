package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class PayFilmInfo {

    private int isPay;
    private String focus;
    private String pic;
    private JumpConfig jumpConfig;

    public int getIsPay() {
        return isPay;
    }

    public String getFocus() {
        return focus;
    }

    public String getPic() {
        return pic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
