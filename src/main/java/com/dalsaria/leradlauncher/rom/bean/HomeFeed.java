/*
 * One page of the home feed as read from JSON. It holds a type, paging numbers, a total and the
 * list of feed items stored under the key "items". getPage gives a default, and the other getters
 * return what was set, which may be null.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息流实体类
 */
public class HomeFeed implements Serializable {

    private Integer type;
    private Integer page;
    private Integer pageNum;
    private Integer total;
    /**
     * Both GsonExclude flags are false, so an exclusion strategy that honours GsonExclude skips
     * this list in both directions. The wildcard element type is filled through setFeedItems
     * instead.
     */
    @GsonExclude(serialize = false, deserialize = false)
    @SerializedName("items")
    private List<? extends HomeFeedItem> feedItems;

    public List<? extends HomeFeedItem> getFeedItems() {
        return feedItems;
    }

    /**
     * A missing page reads as 0. pageNum, total and type have no such default and can return null.
     */
    public Integer getPage() {
        return page != null ? page : 0;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setFeedItems(List<? extends HomeFeedItem> feedItems) {
        this.feedItems = feedItems;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HomeFeed{" +
                "type=" + type +
                ", page=" + page +
                ", pageNum=" + pageNum +
                ", total=" + total +
                ", feedItems=" + feedItems +
                '}';
    }
}
