package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;

import io.reactivex.g_2;

public interface VideoPlayDetailApi {

    g_2<VideoPlayDetailRoot> getVideoPlayDetail(String sid);
}
