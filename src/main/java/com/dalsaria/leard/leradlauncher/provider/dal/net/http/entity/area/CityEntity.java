package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.util.List;

public class CityEntity {

    private String name;
    private String province;
    private List<String> area;
    private String weatherCode;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<String> getArea() {
        return area;
    }

    public String getWeatherCode() {
        return weatherCode;
    }
}
