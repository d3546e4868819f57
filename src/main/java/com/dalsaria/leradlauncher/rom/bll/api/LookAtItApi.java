package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LookAtItResponse;

import io.reactivex.g_2;

public interface LookAtItApi {

    g_2<LookAtItResponse.DataBean> getLookAtItData(int pageType, String pageId);

    g_2<BaseHttpResponse> getLookAtItResponse(int pageType, String pageId, String wallPaper);

    /**
     * The enabled flag is read and written synchronously.
     */
    boolean isLookAtItEnabled();

    void setLookAtItEnabled(boolean enabled);

    /**
     * Both durations are longs, while the trigger time is an int count of seconds.
     */
    g_2<Void> reportLookAtIt(int adId, long playbackDuration, long videoDuration, int triggerTimeSeconds);
}
