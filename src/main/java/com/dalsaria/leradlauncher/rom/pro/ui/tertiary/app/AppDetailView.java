/*
 * Declares the screen callbacks the app detail presenter drives: loading state, the feed list, the
 * header, evaluations, download info, the download button and opening an app. The presenter also
 * calls context, toast and loading methods that come from the BaseView supertype.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailDownloadInfoComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm.AppDetailEvaluateVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface AppDetailView extends BaseView {

    /**
     * Set to true to stay in loading state on the special error code, and to false right after the
     * items are shown.
     */
    void setLoading(boolean b);


    void showItems(List<DetailFeedViewModel> data);

    void showHeader(AppDetailHeaderVM header);

    void showEvaluates(AppDetailEvaluateDetailsComb appDetailEvaluateDetailsComb);

    /**
     * Called only when the detail response has download info; the bundle's comb is already set.
     */
    void showDownloadInfo(AppDetailDownloadInfoComb appDetailDownloadInfoComb);

    void showDownloadButton();

    void openApp(AppDetailEvaluateVM evaluateVM);

}
