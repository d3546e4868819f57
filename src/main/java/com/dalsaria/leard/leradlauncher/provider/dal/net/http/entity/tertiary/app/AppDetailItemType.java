package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public enum AppDetailItemType {

    UNKNOWN,
    TITLE,
    BANNER,
    APPS,
    EVALUATE,
    DESCRIPTION,
    HEADER
}
