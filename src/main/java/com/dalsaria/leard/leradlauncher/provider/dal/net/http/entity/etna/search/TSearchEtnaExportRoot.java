package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.io.Serializable;
import java.util.List;

public class TSearchEtnaExportRoot implements Serializable {

    private JumpConfig jumpConfig;
    private String input;
    private String describe;
    private List<TSearchEtnaItem> itemList;
    private int selectedPosition;
    private String noticeMsg;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<TSearchEtnaItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<TSearchEtnaItem> itemList) {
        this.itemList = itemList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }
}
