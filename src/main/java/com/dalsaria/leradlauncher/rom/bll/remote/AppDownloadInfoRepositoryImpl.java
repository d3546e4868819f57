/*
 * Fetches download information for an app from the download endpoint. The constructor injects the
 * request factory. getAppDownloadInfo sends a GET carrying the app's kw and type, passes through
 * the IO transformer, runs the checkOnly transformer on the raw response, and then unwraps the
 * response data to its download info.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDownloadInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.AppInfo;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Description : 下载应用API
 */
public class AppDownloadInfoRepositoryImpl extends BizResponseTransformers implements AppDownloadApi {

    /**
     * Package-private so the injector in this package can assign it; it stays null until the
     * constructor's injection runs.
     */
    RequestFactory apiClient;

    public AppDownloadInfoRepositoryImpl() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<AppDownloadInfo> getAppDownloadInfo(AppInfo appInfo) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.downAppPath))
                .get()
                .addParameter("kw", appInfo.getKw())
                .addParameter("type", appInfo.getType())
                .observable(AppDownloadInfoResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<AppDownloadInfoResponse>checkOnly())
                .map(new Function<AppDownloadInfoResponse, AppDownloadInfo>() {
                    @Override
                    public AppDownloadInfo apply(AppDownloadInfoResponse appDownloadInfoResponse) {
                        // getData is dereferenced without a check, so a response lacking data
                        // makes the map throw, and a null download info is rejected by RxJava's
                        // map; either way the stream ends in an error.
                        return appDownloadInfoResponse.getData().getDownloadInfo();
                    }
                });
    }
}
