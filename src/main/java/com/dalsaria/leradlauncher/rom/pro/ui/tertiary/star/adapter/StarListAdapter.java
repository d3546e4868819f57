package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;

/**
 * Grid adapter typed to StarPeopleItem that adds nothing to BaseGridAdapter.
 */
public class StarListAdapter extends BaseGridAdapter<StarPeopleItem> {
}
