package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.util.List;

public class VipInfoData {

    private int id;
    private String bg;
    private List<TransactionInfoItem> items;
    private String proTitle;
    private JumpConfig jumpConfig;

    public int getId() {
        return id;
    }

    public String getBg() {
        return bg;
    }

    public List<TransactionInfoItem> getItems() {
        return items;
    }

    public String getProTitle() {
        return proTitle;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
