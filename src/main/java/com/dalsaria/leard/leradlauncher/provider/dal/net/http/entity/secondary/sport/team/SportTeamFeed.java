package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(SportTeamFeed.ItemsAdapterFactory.class)
public class SportTeamFeed {

    private Integer type;
    private List<SportFeedItem> items;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<SportFeedItem> getItems() {
        return items;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<SportTeamFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == SportTeamFeedItemType.TITLE.ordinal()) {
                return SportBannerTitle.class;
            } else if (type == SportTeamFeedItemType.TEAM_SEASON.ordinal()) {
                return SportTeamSeason.class;
            } else if (type == SportTeamFeedItemType.PEOPLE.ordinal()) {
                return SportTeamPeople.class;
            } else if (type == SportTeamFeedItemType.HIGHLIGHTS.ordinal()) {
                return SportTeamHighlights.class;
            } else if (type == SportTeamFeedItemType.HIGHLIGHTS_MORE.ordinal()) {
                return SportTeamMore.class;
            } else if (type == SportTeamFeedItemType.TEAM_INFO.ordinal()) {
                return SportTeamHeadInfo.class;
            }
            return SportFeedItem.class;
        }

        @Override
        protected List<?> getItems(SportTeamFeed feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(SportTeamFeed feed, List<Object> items) {
            feed.items = (List<SportFeedItem>) (List<?>) items;
        }
    }
}
