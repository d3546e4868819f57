package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOne {

    private int linkId;
    private String title;
    private boolean hide;
    private boolean xSelectable;

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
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
