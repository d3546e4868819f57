/*
 * Declares a single lookup that turns an AppInfo into an AppDownloadInfo, delivered asynchronously
 * through an RxJava Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;

import io.reactivex.Observable;

public interface AppDownloadApi {

    Observable<AppDownloadInfo> getAppDownloadInfo(AppInfo appInfo);
}
