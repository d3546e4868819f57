package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestPlayDurationHolder;

import f.c.a.a.c.a;

/**
 * Callbacks the presenter uses to report the result of the suggested-duration request.
 */
public interface SetPlayDurationView extends a {

    void onError(String error);

    /**
     * 建议时长加载成功
     */
    void onSuggestionLoaded(SuggestPlayDurationHolder holder);
}
