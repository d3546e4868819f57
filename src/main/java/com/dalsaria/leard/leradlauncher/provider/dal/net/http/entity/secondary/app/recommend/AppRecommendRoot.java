package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter.AppFilter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;
import java.util.List;

public class AppRecommendRoot {

    private String bgUrl;
    private Integer nowPage;
    private List<AppFeed> feedList;
    private List<AppRankType> rankTypeList;
    private List<SecondaryLeftMenu> menuList;
    private List<AppFilter> filterList;
    private Integer totalPage;
    private String rootTitle;

    public String getBgUrl() {
        return bgUrl;
    }

    public int getNowPage(int defaultValue) {
        return nowPage == null ? defaultValue : nowPage;
    }

    public List<AppFeed> getFeedList() {
        return feedList;
    }

    public List<AppRankType> getRankTypeList() {
        return rankTypeList;
    }

    public List<SecondaryLeftMenu> getMenuList() {
        return menuList;
    }

    public List<AppFilter> getFilterList() {
        return filterList;
    }

    public int getTotalPage(int defaultValue) {
        return totalPage == null ? defaultValue : totalPage;
    }

    public String getRootTitle() {
        return rootTitle;
    }
}
