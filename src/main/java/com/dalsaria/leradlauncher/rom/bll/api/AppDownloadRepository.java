/*
 * Extends AppDownloadHelper with reactive download steps: checking one or many download
 * combinations, preparing a combination for a context, and starting a download by package name
 * with a TV flag.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

import io.reactivex.Observable;

import java.util.List;

public interface AppDownloadRepository extends AppDownloadHelper {

    Observable<Boolean> isDownloadable(AppDownloadComb comb);

    Observable downloadApp(Context context, String packName, boolean isTv);

    Observable<Boolean> checkDownloadable(Context context, List<AppDownloadComb> combs);

    Observable<AppDownloadComb> prepareAppDownload(Context context, AppDownloadComb comb);

}
