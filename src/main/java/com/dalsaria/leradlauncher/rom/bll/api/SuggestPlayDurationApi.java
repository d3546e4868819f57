package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;

import io.reactivex.g_2;

public interface SuggestPlayDurationApi {

    /**
     * Fetches the suggested play duration and takes no caller parameters.
     */
    g_2<SuggestPlayDurationEntity> getSuggestPlayDuration();
}
