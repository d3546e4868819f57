/*
 * Callbacks the presenter makes on the dialog: onError carries a message to show,
 * onSuggestionLoaded the loaded suggestion, whose model is non-null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestPlayDurationHolder;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface SetPlayDurationView extends BaseView {

    void onError(String error);

    /**
     * 建议时长加载成功
     */
    void onSuggestionLoaded(SuggestPlayDurationHolder holder);
}
