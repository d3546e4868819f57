package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

public class UserCenterFilmFeedItem {


}
