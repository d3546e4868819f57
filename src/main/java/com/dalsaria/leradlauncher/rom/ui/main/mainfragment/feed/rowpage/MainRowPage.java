/*
 * Mutable holder for one page of feed row items plus its paging counters.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.rowpage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;

import java.util.List;

public class MainRowPage {

    /**
     * Both counters start at 1, so a fresh page reads as page one of one until the setters change
     * it; nothing keeps curPage within totalPage.
     */
    private int curPage = 1;
    private int totalPage = 1;
    /**
     * Null until setMainRowItem is called.
     */
    private List<HomeFeedItem> mainRowItem;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<HomeFeedItem> getMainRowItem() {
        return mainRowItem;
    }

    public void setMainRowItem(List<HomeFeedItem> mainRowItem) {
        this.mainRowItem = mainRowItem;
    }

    @Override
    public String toString() {
        return "MainRowPageVM{" +
                "curPage=" + curPage +
                ", totalPage=" + totalPage +
                ", mainRowItem=" + mainRowItem +
                '}';
    }
}
