package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBasePeopleItem {

    String getPeopleIconUrl();

    String getPeopleName();

    String getPeopleReleateMedia();
}
