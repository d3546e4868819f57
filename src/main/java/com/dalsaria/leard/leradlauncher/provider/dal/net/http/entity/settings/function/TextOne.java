package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOne {

    private Integer linkId;
    private String title;
    private boolean hide;
    private boolean xSelectable;

    public Integer getLinkId() {
        return linkId;
    }

    public void setLinkId(Integer linkId) {
        this.linkId = linkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setxSelectable(boolean xSelectable) {
        this.xSelectable = xSelectable;
    }
}
