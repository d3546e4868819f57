/*
 * Declares three Observable queries keyed by an integer film id: the detail lookup also takes a
 * name and a category, while the paid film info and the actor list need only the id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;

import io.reactivex.Observable;

public interface MediaDetailApi {

    /**
     * 获取剧详情
     */
    Observable<MediaDetailRoot> getMediaDetail(int filmId, String name, int cat);

    /**
     * 获取付费电影信息
     */
    Observable<PayFilmInfo> getPayFilmInfo(int filmId);

    /**
     * 获取演员列表
     */
    Observable<StarListRoot> getStarList(int filmId);
}
