package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailHeaderVipBuy {

    private String normalPic;
    private String focusPic;
    private JumpConfig jumpConfig;

    public String getNormalPic() {
        return normalPic;
    }

    public void setNormalPic(String normalPic) {
        this.normalPic = normalPic;
    }

    public String getFocusPic() {
        return focusPic;
    }

    public void setFocusPic(String focusPic) {
        this.focusPic = focusPic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }
}
