package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.util.List;

public class ProvinceEntity {

    private List<CityEntity> city;
    private String name;

    public List<CityEntity> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }
}
