package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

/**
 * 播放源对话框的视图。
 */
public interface PlaybackSourceView extends BaseView {
    /**
     * 设置播放源。
     */
    void showSources(List<PlaybackItemComb> playbackItemCombs);
}
