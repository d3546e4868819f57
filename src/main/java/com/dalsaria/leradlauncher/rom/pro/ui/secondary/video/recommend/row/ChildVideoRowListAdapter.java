/*
 * Grid adapter type whose items are VideoFeedVM rows; it adds nothing of its own to
 * BaseGridAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;

public class ChildVideoRowListAdapter extends BaseGridAdapter<VideoFeedVM> {

}
