/*
 * Declares one Observable query returning the InterestLabelRoot for a given device id string.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;

import io.reactivex.Observable;

public interface InterestLabelApi {

    Observable<InterestLabelRoot> getInterestLabels(String deviceId);
}
