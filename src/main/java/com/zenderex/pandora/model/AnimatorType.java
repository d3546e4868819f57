package com.zenderex.pandora.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 动画类型注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AnimatorType {
    /**
     * 平移
     */
    int TRANSLATE = 0x2019011;
    /**
     * 缩放
     */
    int SCALE = 0x2019010;
    /**
     * 透明度
     */
    int ALPHA = 0x2019009;
}
