package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class TSearchEtnaFitnessItem {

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
