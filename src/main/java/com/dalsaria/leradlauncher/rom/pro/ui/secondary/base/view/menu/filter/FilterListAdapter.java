/*
 * Focus list adapter typed to SecondaryMenuItemWrapper; it adds nothing, but it is the type the
 * filter holders read from.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;

public class FilterListAdapter extends FocusListAdapter<SecondaryMenuItemWrapper>{

}
