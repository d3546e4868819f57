/*
 * Typed BaseGridAdapter of EvaluateItem that the evaluate holders read their items from.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;

public class EvaluateListAdapter extends BaseGridAdapter<EvaluateItem> {

}
