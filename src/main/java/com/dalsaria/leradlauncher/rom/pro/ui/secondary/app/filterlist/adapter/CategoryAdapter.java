package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;

/**
 * 筛选类别的adapter
 */
public class CategoryAdapter extends FocusListAdapter<AppFilterVM> {

}
