package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthdayui;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayItem;

/**
 * 展示不同时间的 数据， 展示的数据依赖 TimeData
 * @param <T> 对应 年月日 的泛型
 */

public class BirthdayColumnView<T extends BirthdayItem> extends FocusListAdapter<T> {


}
