package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base;

public class BaseSecondaryMenuItem {

    private int itemId;
    private int itemType;
    private String itemImage;
    private int selected;
    private String itemName;

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getItemName() {
        return itemName;
    }
}
