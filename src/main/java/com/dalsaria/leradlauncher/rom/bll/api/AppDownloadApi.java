package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;

import io.reactivex.g_2;

public interface AppDownloadApi {

    /**
     * Looks up download information for the given AppInfo.
     */
    g_2<AppDownloadInfo> getAppDownloadInfo(AppInfo appInfo);
}
