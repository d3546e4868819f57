package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public class HomeFeedItem {

    private Integer sType;

    public Integer getsType() {
        return sType;
    }
}
