package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOne {

    private Integer linkId;
    private String title;
    private boolean hide;
    private boolean xSelectable;
    private String tag;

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

    public boolean getHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean getxSelectable() {
        return xSelectable;
    }

    public void setxSelectable(boolean xSelectable) {
        this.xSelectable = xSelectable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
