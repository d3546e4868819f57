package com.dalsaria.hqplayer.constant;

/**
 * 渲染方式
 */
public enum HqRenderType {
    SURFACE_VIEW,
    TEXTURE_VIEW
}
