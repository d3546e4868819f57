/*
 * Covers one feature with two page lookups keyed by page type and page id, a synchronous enabled
 * flag with getter and setter, and a report call carrying an ad id and timing values.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LookAtItResponse;

import io.reactivex.Observable;

public interface LookAtItApi {

    Observable<LookAtItResponse.DataBean> getLookAtItData(int pageType, String pageId);

    Observable<BaseHttpResponse> getLookAtItResponse(int pageType, String pageId, String wallPaper);

    boolean isLookAtItEnabled();

    void setLookAtItEnabled(boolean enabled);

    Observable<Void> reportLookAtIt(int adId, long playbackDuration, long videoDuration, int triggerTimeSeconds);
}
