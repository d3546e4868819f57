/*
 * Grid adapter whose rows are the episode-list dialog's view models, one per detail feed.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;

public class EpisodeListAdapter extends BaseGridAdapter<VideoPlayDetailViewModel> {
}
