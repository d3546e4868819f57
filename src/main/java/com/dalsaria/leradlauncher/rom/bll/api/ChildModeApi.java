package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;

import io.reactivex.g_2;

public interface ChildModeApi {

    /**
     * Child lookup takes a code plus an age, not a device ID.
     */
    g_2<ChildInfo> getChildByCode(String code, int age);

    g_2<ChildModeQuitData> getChildModeQuit();
}
