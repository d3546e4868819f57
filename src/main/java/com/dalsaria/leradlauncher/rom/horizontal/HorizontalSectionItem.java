package com.dalsaria.leradlauncher.rom.horizontal;

import com.dalsaria.leradlauncher.rom.feature.content.tertiary.horizontal.model.HorizontalSectionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.base.seize.adapter.CommonSeizeAdapter;

/**
 * Holds the HorizontalSectionVM items that the section and tile row holders look up.
 */
public class HorizontalSectionItem extends CommonSeizeAdapter<HorizontalSectionVM> {

}
