package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class SearchBaseItemVideo extends SearchFeedItem {

    private String name;
    private String pic;
    private MediaExtra extra;
    private JumpConfig jumpConfig;
    private Integer id;
    private int cid;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public MediaExtra getExtra() {
        return extra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public Integer getId() {
        return id;
    }

    public int getCid() {
        return cid;
    }
}
