package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.io.Serializable;

public class UserCenterFilmItem extends UserCenterFilmFeedItem implements Serializable {

    private MediaExtra mediaExtra;
    private String title;
    private String pic;
    private JumpConfig jumpConfig;
    private int id;

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getId() {
        return id;
    }
}
