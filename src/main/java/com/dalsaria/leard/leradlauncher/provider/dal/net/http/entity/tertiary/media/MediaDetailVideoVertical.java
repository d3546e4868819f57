package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class MediaDetailVideoVertical {

    private BaseMediaDetailVideoExtra extraInfo;
    private String name;
    private String pic;
    private JumpConfig jumpConfig;

    public BaseMediaDetailVideoExtra getExtraInfo() {
        return extraInfo;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
