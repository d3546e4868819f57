/*
 * Wraps an AppDetailHeader together with an optional download-info object. That object is set
 * after construction and read by the header row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;

public class AppDetailHeaderVM extends ValueHolder<AppDetailHeader> {
    public AppDetailHeaderVM(AppDetailHeader model) {
        super(model);
    }

    private AppDetailDownloadInfoComb appDetailDownloadInfoComb;

    public AppDetailDownloadInfoComb getDownloadInfoComb() {
        return appDetailDownloadInfoComb;
    }

    public void setDownloadInfoComb(AppDetailDownloadInfoComb appDetailDownloadInfoComb) {
        this.appDetailDownloadInfoComb = appDetailDownloadInfoComb;
    }

    public String getVersionName2() {
        // Without download info the version name is the empty string; otherwise it comes from that
        // object's base info.
        if (appDetailDownloadInfoComb == null)
            return "";
        return appDetailDownloadInfoComb.getAppDetailBaseInfo().getVersionName();
    }


}
