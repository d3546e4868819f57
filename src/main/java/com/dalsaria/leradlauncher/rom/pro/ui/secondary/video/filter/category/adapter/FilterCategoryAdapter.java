/*
 * A focus-aware list adapter with one FilterViewModel per category row; it adds nothing of its own
 * to FocusListAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterViewModel;

public class FilterCategoryAdapter extends FocusListAdapter<FilterViewModel> {

}
