/*
 * Callbacks the video play detail presenter sends its results to: the loaded model (possibly
 * null), the end of each timer, and the duplicate check.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface VideoPlayDetailView extends BaseView {
    void onDetailLoaded(VideoPlayDetailViewModel videoPlayDetailViewModel);

    void onLongDelayFinished();

    void onShortDelayFinished();

    void onDuplicateChecked(boolean isDuplicate);
}
