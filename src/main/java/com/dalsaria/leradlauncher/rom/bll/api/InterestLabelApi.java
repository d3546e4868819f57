package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;

import io.reactivex.g_2;

public interface InterestLabelApi {

    /**
     * Interest labels are requested per device ID.
     */
    g_2<InterestLabelRoot> getInterestLabels(String deviceId);
}
