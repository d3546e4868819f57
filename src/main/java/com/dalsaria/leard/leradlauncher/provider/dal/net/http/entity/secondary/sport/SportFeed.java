package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(SportFeed.ItemsAdapterFactory.class)
public class SportFeed {

    private Integer height;
    private Integer type;
    private List<SportFeedItem> items;

    public Integer getHeight() {
        return height;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<SportFeedItem> getItems() {
        return items;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<SportFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == SportFeedItemType.TITLE.ordinal()) {
                return SportBannerTitle.class;
            } else if (type == SportFeedItemType.BANNER_ONE.ordinal()) {
                return SportBannerOne.class;
            } else if (type == SportFeedItemType.BANNER_SIX.ordinal()) {
                return SportBannerSix.class;
            } else if (type == SportFeedItemType.BANNER_SUBJECT_TWO.ordinal() || type == SportFeedItemType.BANNER_SUBJECT_THREE.ordinal()) {
                return SportSubjectItem.class;
            } else if (type == SportFeedItemType.BANNER_COMPLEX_THREE.ordinal()) {
                return SportFeedItemWithInnerType.class;
            } else if (type == SportFeedItemType.BANNER_PEOPLE.ordinal()) {
                return SportBannerPeople.class;
            } else if (type == SportFeedItemType.SPORT_TEAM_MATCH.ordinal()) {
                return SportTeamMatch.class;
            }
            return SportFeedItem.class;
        }

        @Override
        protected Class<?> itemClass(int type, JsonObject item) {
            JsonElement code = item.get("innerType");
            if (type == SportFeedItemType.BANNER_COMPLEX_THREE.ordinal() && code != null && code.isJsonPrimitive()) {
                int itemType = code.getAsInt();
                if (itemType == SportFeedItemInnerType.TYPE_SUBJECT.ordinal()) {
                    return SportSubjectItem.class;
                } else if (itemType == SportFeedItemInnerType.TYPE_RANK.ordinal() || itemType == SportFeedItemInnerType.TYPE_RANK_SHOT.ordinal() || itemType == SportFeedItemInnerType.TYPE_RANK_ASSIST.ordinal()) {
                    return SportRankItem.class;
                } else if (itemType == SportFeedItemInnerType.TYPE_MATCH.ordinal()) {
                    return SportMatchItem.class;
                }
            }
            return itemClass(type);
        }

        @Override
        protected List<?> getItems(SportFeed feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(SportFeed feed, List<Object> items) {
            feed.items = (List<SportFeedItem>) (List<?>) items;
        }
    }
}
