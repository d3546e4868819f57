package com.dalsaria.leradlauncher.rom.horizontal;

import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;

/**
 * Holds the MediaDetailViewModel items that the section and tile row holders look up.
 */
public class HorizontalSectionItem extends BaseGridAdapter<MediaDetailViewModel> {

}
