package com.dalsaria.leradlauncher.rom.horizontal;

import com.dalsaria.leradlauncher.rom.feature.content.tertiary.horizontal.model.HorizontalSectionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;

/**
 * Holds the HorizontalSectionVM items that the section and tile row holders look up.
 */
public class HorizontalSectionItem extends BaseGridAdapter<HorizontalSectionVM> {

}
