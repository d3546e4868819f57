package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextThree extends TextTwo {

    private String subTitle1;
    private String subTitle2;

    public String getSubTitle1() {
        return subTitle1;
    }

    public String getSubTitle2() {
        return subTitle2;
    }
}
