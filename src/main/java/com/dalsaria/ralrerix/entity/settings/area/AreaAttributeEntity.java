/*
 * Serializable holder for a location: province, city, area and city code, filled through setters.
 * Only the city code has a getter. toString quotes each field, so an unset field prints as 'null'.
 */
package com.dalsaria.ralrerix.entity.settings.area;

import java.io.Serializable;

public class AreaAttributeEntity implements Serializable {

    private String province;
    private String city;
    /**
     * Holds the district, stored through setArea.
     */
    private String area;
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public String toString() {
        return "AreaAttributeEntity{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }
}
