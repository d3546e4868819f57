package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel.ShortVideoListViewModel;
import frame.mvp.core.contract.view.BaseView;

/**
 * Receives each loaded page from ShortVideoPresenter.
 */
public interface ShortVideoView extends BaseView {

    void onVideoDataLoaded(ShortVideoListViewModel shortVideoListViewModel);
}
