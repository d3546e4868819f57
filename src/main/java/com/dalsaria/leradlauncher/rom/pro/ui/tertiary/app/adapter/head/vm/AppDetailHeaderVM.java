/*
 * Wraps the app header entity and carries a download-info combination that is supplied after
 * construction through setDownloadInfoComb. getVersionName2 reads the version name from that
 * combination's base info and gives an empty string until a combination is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;

public class AppDetailHeaderVM extends VM<AppDetailHeader> {

    /**
     * Null until setDownloadInfoComb is called, and getVersionName2 depends on it.
     */
    private AppDetailDownloadInfoComb appDetailDownloadInfoComb;

    public AppDetailHeaderVM(@NonNull AppDetailHeader appDetailHeader) {
        super(appDetailHeader);
    }

    public void setDownloadInfoComb(AppDetailDownloadInfoComb appDetailDownloadInfoComb) {
        this.appDetailDownloadInfoComb = appDetailDownloadInfoComb;
    }

    public AppDetailDownloadInfoComb getDownloadInfoComb() {
        return appDetailDownloadInfoComb;
    }

    public String getVersionName2() {
        return appDetailDownloadInfoComb == null ? "" : appDetailDownloadInfoComb.getAppDetailBaseInfo().getVersionName();
    }
}
