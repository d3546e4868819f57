package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import java.util.List;

public class SearchRecommend {

    private List<SearchFeed> searchFeedList;
    private Extra extra;

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * The hot words, in characters and in pinyin.
     */
    public static class Extra {

        private List<String> cn;
        private List<String> py;

        public List<String> getCn() {
            return cn;
        }

        public List<String> getPy() {
            return py;
        }
    }
}
