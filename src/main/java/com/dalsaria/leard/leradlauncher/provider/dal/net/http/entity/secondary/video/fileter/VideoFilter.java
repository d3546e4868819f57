package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter;

import java.util.List;

public class VideoFilter {

    private List<String> filterItemList;
    private String title;
    private String name;

    public List<String> getFilterItemList() {
        return filterItemList;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
