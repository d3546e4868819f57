package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetialEvaluateLabel {

    private int tagId;
    private int tagNum;
    private String tagName;

    public int getTagId() {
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
