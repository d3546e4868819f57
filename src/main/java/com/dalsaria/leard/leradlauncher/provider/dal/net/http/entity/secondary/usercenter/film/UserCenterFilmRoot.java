package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import java.util.List;

public class UserCenterFilmRoot {

    private List<UserCenterFilmFeed> filmFeedList;
    private int page;
    private int pageNum;

    public List<UserCenterFilmFeed> getFilmFeedList() {
        return filmFeedList;
    }

    public int getPage() {
        return page;
    }

    public int getPageNum() {
        return pageNum;
    }
}
