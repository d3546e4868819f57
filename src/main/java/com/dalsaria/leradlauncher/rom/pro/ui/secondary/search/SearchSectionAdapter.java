/*
 * Grid adapter typed to SearchFilterVM items, adding no behaviour of its own to BaseGridAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;

public class SearchSectionAdapter extends BaseGridAdapter<SearchFilterVM> {
}
