package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

/**
 * 应用管理
 */
public class HomeItemLocalManager extends HomeItemLocal {
}
