package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(AppDetailFeed.ItemsAdapterFactory.class)
public class AppDetailFeed {

    private Integer type;
    private List<AppDetailFeedItem> itemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<AppDetailFeedItem> getItemList() {
        return itemList;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<AppDetailFeed> {

        public ItemsAdapterFactory() {
            super("type", "itemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == AppDetailItemType.TITLE.ordinal()) {
                return AppDetailTitle.class;
            } else if (type == AppDetailItemType.BANNER.ordinal()) {
                return AppDetailBanner.class;
            } else if (type == AppDetailItemType.APPS.ordinal()) {
                return AppDetailRecommend.class;
            } else if (type == AppDetailItemType.DESCRIPTION.ordinal()) {
                return AppDetailDescription.class;
            } else if (type == AppDetailItemType.HEADER.ordinal()) {
                return AppDetailHeader.class;
            } else if (type == AppDetailItemType.EVALUATE.ordinal()) {
                return AppDetailEvaluate.class;
            }
            return AppDetailFeedItem.class;
        }

        @Override
        protected List<?> getItems(AppDetailFeed feed) {
            return feed.itemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(AppDetailFeed feed, List<Object> items) {
            feed.itemList = (List<AppDetailFeedItem>) (List<?>) items;
        }
    }
}
