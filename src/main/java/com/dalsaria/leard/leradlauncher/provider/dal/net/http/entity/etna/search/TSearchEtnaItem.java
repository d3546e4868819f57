package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.io.Serializable;

public class TSearchEtnaItem implements Serializable {

    private JumpConfig jumpConfig;
    private int searchEtnaType;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getSearchEtnaType() {
        return searchEtnaType;
    }
}
