package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;

/**
 * @function: 短视频聚合页面数据Adapter
 */
public class ShortVideoFeedAdapter extends FocusAwareListAdapter<ShortVideoFeedItemVM> {
}
