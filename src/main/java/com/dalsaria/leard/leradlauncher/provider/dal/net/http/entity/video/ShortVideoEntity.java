package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video;

import java.util.List;

public class ShortVideoEntity {

    private int totalNum;
    private int currentPage;
    private String bg;
    private List<ShortVideoFeedItem> items;

    public int getTotalNum() {
        return totalNum;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getBg() {
        return bg;
    }

    public List<ShortVideoFeedItem> getItems() {
        return items;
    }
}
