package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

/**
 * 求片
 */
public class HomeItemLocalWishSee extends HomeItemLocal {
}
