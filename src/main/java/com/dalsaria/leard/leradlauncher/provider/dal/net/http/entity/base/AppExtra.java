package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import java.io.Serializable;

public class AppExtra implements Serializable {

    private String tag;
    private String tagColor;
    private String summary;

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getSummary() {
        return summary;
    }
}
