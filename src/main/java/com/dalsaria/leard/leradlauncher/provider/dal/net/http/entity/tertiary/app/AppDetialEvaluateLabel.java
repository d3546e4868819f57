package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetialEvaluateLabel {

    private boolean tagId;
    private int tagNum;
    private String tagName;

    public boolean getTagId() {
        return tagId;
    }

    public int getTagNum() {
        return tagNum;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    public String getTagName() {
        return tagName;
    }
}
