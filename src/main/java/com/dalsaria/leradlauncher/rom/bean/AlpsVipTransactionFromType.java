/*
 * Source-only annotation holding one source code, 1, for entry from a film detail.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlpsVipTransactionFromType {
    //从详情里面进入
    int FORM_FILM_DETAIL = 1;
}
