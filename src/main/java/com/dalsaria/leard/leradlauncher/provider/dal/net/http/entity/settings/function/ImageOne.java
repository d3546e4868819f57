package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOne extends TextOne {

    private Integer iconRes;
    private String subTitle;

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
