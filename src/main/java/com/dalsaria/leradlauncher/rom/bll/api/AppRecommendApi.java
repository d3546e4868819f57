/*
 * Declares one Observable query for an AppRecommendRoot, keyed by an integer category, a string
 * leader id, a system code and an extra map of string parameters.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;

import java.util.Map;

import io.reactivex.Observable;

public interface AppRecommendApi {

    Observable<AppRecommendRoot> getAppRecommend(int catId, String leaderId, int sysCode, Map<String, String> params);
}
