package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwo extends TextOne {

    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }
}
