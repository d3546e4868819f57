/*
 * Builds and then fills AppDownloadComb objects: one method assembles a comb from separate app
 * fields, the other takes an Android Context and an existing comb and returns a comb; both may
 * throw checked exceptions.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

public interface AppDownloadHelper {

    AppDownloadComb createAppDownloadComb(Integer softId, String softName, String iconUrl, String packageName, Long size, String versionName, String cate, Integer versionCode) throws Exception;

    AppDownloadComb fillAppDownloadComb(Context context, AppDownloadComb appDownloadEntity) throws Exception;
}
