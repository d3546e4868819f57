package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

/**
 * 闪电播--
 */
public class HomeItemLightning extends HomeItemLocal {
}
