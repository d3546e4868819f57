/*
 * Declares two Observable lookups keyed by a term id: one emits a PayFilmEntity, the other a URL
 * string.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;

import io.reactivex.Observable;

public interface PayFilmApi {

    Observable<PayFilmEntity> getPayFilmEntity(int termId);

    Observable<String> getPayFilmUrl(long termId);
}
