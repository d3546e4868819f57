package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.util.List;

public class HomeFeedTMB extends HomeFeedItem {

    private List<HomeItemTMB> itemList;
    private String category;
    private JumpConfig jumpConfig;
    private String background;

    public List<HomeItemTMB> getItemList() {
        return itemList;
    }

    public String getCategory() {
        return category;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getBackground() {
        return background;
    }
}
