/*
 * Declares one argument-free Observable query that emits a SuggestPlayDurationEntity.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;

import io.reactivex.Observable;

public interface SuggestPlayDurationApi {

    Observable<SuggestPlayDurationEntity> getSuggestPlayDuration();
}
