/*
 * Declares two Observable queries: a ChildInfo looked up by a child code together with a device
 * id, and a SubjectEntity chosen by an integer age id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;

import io.reactivex.Observable;

public interface ChildPatternApi {


    Observable<ChildInfo> getChildInfo(String childCode, String deviceId);

    Observable<SubjectEntity> getChildSubject(int ageId);
}
