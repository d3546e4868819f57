package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import java.io.Serializable;

public class VipPriceInfoBean implements Serializable {

    private String subTitle;
    private String priceTxt;
    private Float price;

    public String getSubTitle() {
        return subTitle;
    }

    public String getPriceTxt() {
        return priceTxt;
    }

    public Float getPrice() {
        return price;
    }
}
