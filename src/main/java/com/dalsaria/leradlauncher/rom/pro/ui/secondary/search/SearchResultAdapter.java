/*
 * Grid adapter holding SearchFeedVM items; SearchAppRowHolder looks up its row's feed data here by
 * source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;

public class SearchResultAdapter extends BaseGridAdapter<SearchFeedVM> {
}
