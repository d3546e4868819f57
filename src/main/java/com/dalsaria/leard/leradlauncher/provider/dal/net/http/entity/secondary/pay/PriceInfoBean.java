package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import java.io.Serializable;

public class PriceInfoBean implements Serializable {

    private String priceTxt;
    private String subTitle;
    private Float price;

    public String getPriceTxt() {
        return priceTxt;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Float getPrice() {
        return price;
    }
}
