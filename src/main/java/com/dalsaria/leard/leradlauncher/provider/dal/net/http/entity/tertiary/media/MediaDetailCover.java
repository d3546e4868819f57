package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailCover {

    private BaseMediaDetailVideoExtra extraInfo;
    private JumpConfig jumpConfig;
    private String pic;
    private String name;

    public BaseMediaDetailVideoExtra getExtraInfo() {
        return extraInfo;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }
}
