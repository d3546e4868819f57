package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.util.List;

public class AreaDataEntity {

    private String createtime;
    private List<ProvinceEntity> items;

    public String getCreatetime() {
        return createtime;
    }

    public List<ProvinceEntity> getItems() {
        return items;
    }
}
