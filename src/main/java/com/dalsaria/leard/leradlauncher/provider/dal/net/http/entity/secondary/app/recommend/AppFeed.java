/*
 * Serializable feed of app recommendation items, parsed by Gson through the nested
 * ItemsAdapterFactory. The factory gives its base class the JSON key names for the type and the
 * item list. It then picks an item class from the feed's type number and reads and writes the
 * private list directly, which a nested class may do. Getters for type and vodid fill in defaults
 * when those values are missing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leradlauncher.rom.bean.GsonExclude;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonAdapter(AppFeed.ItemsAdapterFactory.class)
public class AppFeed implements Serializable {

    @GsonExclude(deserialize = false)
    @SerializedName("items")
    private List<AppFeedItem> feedItemList;
    private Integer type;
    private Integer height;
    private Integer rid;
    private Integer pid;
    private Integer vodid;

    public List<AppFeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    /**
     * Returns defaultType when no type was set, so the result is never null.
     */
    public Integer getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    public Integer getVodid() {
        // A missing vodid reads as 0.
        return vodid == null ? 0 : vodid;
    }

    public void setFeedItemList(List<AppFeedItem> feedItemList) {
        this.feedItemList = feedItemList;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    @Override
    public String toString() {
        return "AppFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                ", rid=" + rid +
                ", pid=" + pid +
                '}';
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<AppFeed> {

        /**
         * Passes the JSON key names for the type and the item list to the base factory.
         */
        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            // Compares against enum ordinals, so the declaration order of AppFeedItemType decides
            // the mapping; reordering that enum changes which class each type number selects.
            if (type == AppFeedItemType.TITLE.ordinal()) {
                return AppTitle.class;
            } else if (type == AppFeedItemType.BANNER_ONE.ordinal()) {
                return AppBannerOne.class;
            } else if (type == AppFeedItemType.BANNER_TWO.ordinal()) {
                return AppBannerTwo.class;
            } else if (type == AppFeedItemType.BANNER_THREE.ordinal()) {
                return AppBannerThree.class;
            } else if (type == AppFeedItemType.BANNER_FOUR.ordinal()) {
                return AppBannerFour.class;
            } else if (type == AppFeedItemType.BANNER_FOUR_TITLE.ordinal()) {
                return AppBannerFourTitle.class;
            } else if (type == AppFeedItemType.RECOMMEND_TOPIC.ordinal()) {
                return AppRecommendTopic.class;
            } else if (type == AppFeedItemType.RECOMMEND_THREE.ordinal()) {
                return AppRecommendThree.class;
            } else if (type == AppFeedItemType.RECOMMEND_SIX.ordinal()) {
                return AppRecommendSix.class;
            } else if (type == AppFeedItemType.RECOMMEND_EMPTY.ordinal()) {
                return AppDataEmpty.class;
            }
            // Any unmatched type falls back to the base item class; for example, -1 matches
            // nothing because ordinals start at 0.
            return AppFeedItem.class;
        }

        @Override
        protected List<?> getItems(AppFeed feed) {
            return feed.feedItemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(AppFeed feed, List<Object> items) {
            // The double cast allows an unchecked assignment; the element types are not checked
            // here.
            feed.feedItemList = (List<AppFeedItem>) (List<?>) items;
        }
    }
}
