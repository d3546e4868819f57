package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base;

public class SecondaryLeftMenu extends BaseSecondaryMenuItem {

    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String getItemName() {
        return name;
    }
}
