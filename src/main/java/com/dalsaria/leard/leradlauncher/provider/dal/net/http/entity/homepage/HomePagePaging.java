package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.util.List;

public class HomePagePaging {

    private int curPage;
    private int totalPage;
    private List<HomeFeedItem> itemList;

    public int getCurPage() {
        return curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<HomeFeedItem> getItemList() {
        return itemList;
    }
}
