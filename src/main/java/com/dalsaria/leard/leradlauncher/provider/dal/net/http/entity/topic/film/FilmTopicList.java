package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(FilmTopicList.ItemsAdapterFactory.class)
public class FilmTopicList {

    private int type;
    private List<FilmTopicItem> items;

    public int getType() {
        return type;
    }

    public List<FilmTopicItem> getItems() {
        return items;
    }

    /**
     * The list type names the class of its items: 103 films, 104 topics.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<FilmTopicList> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == 103) {
                return FilmTopicFilm.class;
            } else if (type == 104) {
                return FilmTopicTopic.class;
            }
            return FilmTopicItem.class;
        }

        @Override
        protected List<?> getItems(FilmTopicList feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(FilmTopicList feed, List<Object> items) {
            feed.items = (List<FilmTopicItem>) (List<?>) items;
        }
    }
}
