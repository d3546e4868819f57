package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

public class DialogMessage {

    private String bgImg;
    private String title;
    private String img;
    private String subTitle;

    public String getBgImg() {
        return bgImg;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
