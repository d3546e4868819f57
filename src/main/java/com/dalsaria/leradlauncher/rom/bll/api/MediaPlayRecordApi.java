/*
 * Declares save, fetch and delete of play records for a user as Observables; save and delete share
 * the user, sid and sourceId key, and fetch takes the user and a type.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.Observable;

public interface MediaPlayRecordApi {

    Observable<Boolean> saveMediaPlayRecord(long userId, int sid, int sourceId,int type);

    Observable<MediaPlayRecordResponse> getMediaPlayRecord(long userId, int type);

    Observable<Boolean> deleteMediaPlayRecord(long userId, int sid, int sourceId);

}
