package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp;

import java.util.List;

/** All of "my apps", and those of them that have an update. */
public class MineAppRootComb {
    private List<MineAppItemComb> itemList;
    private List<MineAppItemComb> updateList;

    public List<MineAppItemComb> getItemList() {
        return itemList;
    }

    public void setItemList(List<MineAppItemComb> itemList) {
        this.itemList = itemList;
    }

    public List<MineAppItemComb> getUpdateList() {
        return updateList;
    }

    public void setUpdateList(List<MineAppItemComb> updateList) {
        this.updateList = updateList;
    }
}
