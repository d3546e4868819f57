/*
 * Source-only annotation listing entry codes 1 to 3: button click, full-screen click, and the
 * report made when a trial ends.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlpsVipTransactionEnterType {
    /**
     * 点击按钮进入
     */
    int CLICK_BUTTON = 1;
    /**
     * 点击进入
     */
    int CLICK_FULL_SCREEN = 2;
    /**
     * 试看结束运行处充值界面汇报
     */
    int TRY_FINISH = 3;
}
