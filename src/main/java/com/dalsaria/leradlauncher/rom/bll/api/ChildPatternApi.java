package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;

import io.reactivex.g_2;

public interface ChildPatternApi {


    g_2<ChildInfo> getChildInfo(String childCode, String deviceId);

    /**
     * The subject set is chosen by an age ID rather than by a child.
     */
    g_2<SubjectEntity> getChildSubject(int ageId);
}
