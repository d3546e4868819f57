package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;

import io.reactivex.g_2;

public interface PayFilmApi {

    g_2<PayFilmEntity> getPayFilmEntity(int termId);

    /**
     * Term ID is a long here but an int in getPayFilmEntity.
     */
    g_2<String> getPayFilmUrl(long termId);
}
