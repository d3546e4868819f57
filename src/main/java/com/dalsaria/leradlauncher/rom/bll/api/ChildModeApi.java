/*
 * Declares two Observable queries: one resolves a ChildInfo from a code and an age, the other
 * fetches ChildModeQuitData and takes no arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;

import io.reactivex.Observable;

public interface ChildModeApi {

    Observable<ChildInfo> getChildByCode(String code, int age);

    Observable<ChildModeQuitData> getChildModeQuit();
}
