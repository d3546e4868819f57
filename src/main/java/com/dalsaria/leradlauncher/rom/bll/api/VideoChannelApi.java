/*
 * Declares three Observable calls: a VideoChannel query taking size, category, ids, page and an
 * extra string map, a call that sets an integer flag, and a ChildInfo lookup without arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;

import java.util.Map;

import io.reactivex.Observable;

/**
     * 获取视频推荐
     *
     */
public interface VideoChannelApi {


    Observable<VideoChannel> getVideoChannels(int size, int cat, int ids, Map<String, String> params,int page);

    Observable<Boolean> setVideoChannelFlag(int flag);

    Observable<ChildInfo> getChildModeInfo();
}
