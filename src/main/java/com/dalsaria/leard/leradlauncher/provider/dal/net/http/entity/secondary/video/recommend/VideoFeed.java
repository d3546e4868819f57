package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(VideoFeed.ItemsAdapterFactory.class)
public class VideoFeed {

    private int vodid;
    private Integer type;
    private List<VideoItem> feedItemList;
    private Integer height;

    public int getVodid() {
        return vodid;
    }

    public void setVodid(int vodid) {
        this.vodid = vodid;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<VideoItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<VideoFeed> {

        public ItemsAdapterFactory() {
            super("type", "feedItemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == VideoFeedItemType.TITLE.ordinal()) {
                return VideoTitle.class;
            } else if (type == VideoFeedItemType.BANNER_ONE.ordinal()) {
                return VideoBannerOne.class;
            } else if (type == VideoFeedItemType.BANNER_TWO.ordinal()) {
                return VideoBannerTwo.class;
            } else if (type == VideoFeedItemType.BANNER_THREE.ordinal()) {
                return VideoBannerThree.class;
            } else if (type == VideoFeedItemType.BANNER_FOUR.ordinal()) {
                return VideoBannerFour.class;
            } else if (type == VideoFeedItemType.BANNER_FOUR_TITLE.ordinal()) {
                return VideoBannerFourTitle.class;
            } else if (type == VideoFeedItemType.RECOMMEND_SIX.ordinal()) {
                return VideoRecommendSix.class;
            } else if (type == VideoFeedItemType.RECOMMEND_TOPIC.ordinal()) {
                return VideoRecommendTopic.class;
            } else if (type == VideoFeedItemType.PEOPLE.ordinal()) {
                return VideoPeople.class;
            } else if (type == VideoFeedItemType.VIDEO_RECOMMEND_EMPTY.ordinal()) {
                return VideoDataEmpty.class;
            } else if (type == VideoFeedItemType.VIDEO_RELEASE.ordinal()) {
                return VideoReleaseSix.class;
            } else if (type == VideoFeedItemType.VIDEO_CHILD_MODE.ordinal()) {
                return ChildVideoBannerThree.class;
            } else if (type == VideoFeedItemType.RECOMMEND_THREE_TITLE.ordinal()) {
                return TourBannerThreeTitle.class;
            } else if (type == VideoFeedItemType.CARGO_THREE_TITLE.ordinal()) {
                return RoomFood.class;
            }
            return VideoItem.class;
        }

        @Override
        protected Class<?> itemClass(int type, JsonObject item) {
            JsonElement code = item.get("innerType");
            if (type == VideoFeedItemType.VIDEO_CHILD_MODE.ordinal() && code != null && code.isJsonPrimitive()) {
                int itemType = code.getAsInt();
                if (itemType == ChildVideoBannerThree.CHILD_MODE_TYPE) {
                    return ChildVideoBannerThreeEntrance.class;
                }
            }
            return itemClass(type);
        }

        @Override
        protected List<?> getItems(VideoFeed feed) {
            return feed.feedItemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(VideoFeed feed, List<Object> items) {
            feed.feedItemList = (List<VideoItem>) (List<?>) items;
        }
    }
}
