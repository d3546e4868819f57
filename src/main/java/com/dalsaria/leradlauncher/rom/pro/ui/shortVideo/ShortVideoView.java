/*
 * Callback the presenter uses to deliver each loaded page; ShortVideoActivity implements it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoListViewModel;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ShortVideoView extends BaseView {

    void onVideoDataLoaded(ShortVideoListViewModel shortVideoListViewModel);
}
