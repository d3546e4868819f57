package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.g_2;

public interface MediaPlayRecordApi {

    g_2<Boolean> saveMediaPlayRecord(long userId, int sid, int sourceId,int type);

    g_2<MediaPlayRecordResponse> getMediaPlayRecord(long userId, int type);

    /**
     * Deletion identifies a record by user, sid and sourceId, without the type used when saving.
     */
    g_2<Boolean> deleteMediaPlayRecord(long userId, int sid, int sourceId);

}
