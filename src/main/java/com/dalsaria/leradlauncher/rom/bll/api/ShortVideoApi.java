/*
 * Declares one paged Observable query returning a ShortVideoEntity for a page number and a page
 * size.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;

import io.reactivex.Observable;

public interface ShortVideoApi {

    Observable<ShortVideoEntity> getShortVideos(int page, int pageSize);
}
