package com.dalsaria.hqplayer.constant;

/**
 * 填充方式
 */
public enum HqScaleType {
    CENTER,
    CENTER_CROP
}
