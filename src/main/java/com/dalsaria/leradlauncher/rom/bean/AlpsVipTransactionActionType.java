/*
 * Source-only annotation grouping the int codes for what was bought: 1 for VIP, 2 for a single
 * title.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlpsVipTransactionActionType {
    /**
     * 开通了VIP
     */
    int VIP = 1;

    /**
     * 开通了单片
     */
    int SINGLE = 2;
}
