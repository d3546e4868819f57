package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leradlauncher.rom.bean.GsonExclude;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Feed section whose items are read from the JSON key "items".
 */
public class SearchFeed implements Serializable {

    @GsonExclude(deserialize = false)
    @SerializedName("items")
    private List<SearchFeedItem> feedItemList;
    private Integer type;

    public List<SearchFeedItem> getFeedItemList() {
        return feedItemList;
    }

    /**
     * May return null. Use getType(int) to get a fallback instead.
     */
    public Integer getType() {
        return type;
    }

    public void setFeedItemList(List<SearchFeedItem> feedItemList) {
        this.feedItemList = feedItemList;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SearchFeed{"
                + "feedItemList=" + feedItemList
                + ", type=" + type
                + '}';
    }

    /**
     * Unboxes safely by returning defaultType when type is null.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }
}
