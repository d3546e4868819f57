/*
 * Declares one Observable query returning the VideoPlayDetailRoot for a string id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;

import io.reactivex.Observable;

public interface VideoPlayDetailApi {

    Observable<VideoPlayDetailRoot> getVideoPlayDetail(String sid);
}
