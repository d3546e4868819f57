/*
 * Common contract that lets year, month and day entries expose a display value and a label.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday;

import java.io.Serializable;

/**
 * 出生日期选择数据
 */

public interface BirthdayItem extends Serializable{

    String getData();

    String getType();

}
