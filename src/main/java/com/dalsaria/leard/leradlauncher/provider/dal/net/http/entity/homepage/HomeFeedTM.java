package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.util.List;

public class HomeFeedTM extends HomeFeedItem {

    private String category;
    private JumpConfig jumpConfig;
    private String background;
    private List<HomeItemTM> itemList;

    public String getCategory() {
        return category;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getBackground() {
        return background;
    }

    public List<HomeItemTM> getItemList() {
        return itemList;
    }
}
