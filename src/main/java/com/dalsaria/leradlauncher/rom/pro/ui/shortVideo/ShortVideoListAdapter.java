/*
 * Grid adapter over ShortVideoItemViewModel rows; list storage, lookup and notifications all come
 * from BaseGridAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoItemViewModel;

public class ShortVideoListAdapter extends BaseGridAdapter<ShortVideoItemViewModel> {
}
