/*
 * Serializable search result feed whose item list Gson builds through the nested
 * ItemsAdapterFactory. The factory chooses each item class from the feed's type number. It passes
 * the JSON key names to its base class and reaches the private list directly, which it may do as a
 * member of SearchFeed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leradlauncher.rom.bean.GsonExclude;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonAdapter(SearchFeed.ItemsAdapterFactory.class)
public class SearchFeed implements Serializable {

    @GsonExclude(deserialize = false)
    @SerializedName("items")
    private List<SearchFeedItem> feedItemList;
    private Integer type;

    public List<SearchFeedItem> getFeedItemList() {
        return feedItemList;
    }

    /**
     * May return null when no type was set; getType(int) below supplies a default instead.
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
     * Unboxes to int, returning defaultType when the stored type is null.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<SearchFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            // Matches enum ordinals, so the declaration order of SearchFeedItemType decides the
            // mapping; the video types share one class, and so do the app types.
            if (type == SearchFeedItemType.TITLE.ordinal()) {
                return SearchFeedTitle.class;
            } else if (type == SearchFeedItemType.SEARCH_VIDEO.ordinal() || type == SearchFeedItemType.RECOMMEND_VIDEO.ordinal()) {
                return SearchBaseItemVideo.class;
            } else if (type == SearchFeedItemType.SEARCH_PEOPLE.ordinal()) {
                return SearchFeedPeople.class;
            } else if (type == SearchFeedItemType.SEARCH_APP.ordinal() || type == SearchFeedItemType.RECOMMEND_APP.ordinal()) {
                return SearchBaseItemApp.class;
            }
            // Types matching none of the listed ordinals, such as -1, get the plain SearchFeedItem
            // class.
            return SearchFeedItem.class;
        }

        @Override
        protected List<?> getItems(SearchFeed feed) {
            return feed.feedItemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(SearchFeed feed, List<Object> items) {
            // The unchecked double cast assigns the list without checking its elements.
            feed.feedItemList = (List<SearchFeedItem>) (List<?>) items;
        }
    }
}
