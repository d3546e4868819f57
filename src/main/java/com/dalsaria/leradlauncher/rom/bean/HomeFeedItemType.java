/*
 * Integer codes for feed module types: RECOMMEND is 1 and CATEGORY is 3.
 */
package com.dalsaria.leradlauncher.rom.bean;

public @interface HomeFeedItemType {

    /**
     * 推荐信息流模块
     */
    int RECOMMEND = 1;

    /**
     * 分类信息流模块
     */
    int CATEGORY = 3;

}
