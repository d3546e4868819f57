/*
 * Shows the app detail header and keeps its download and install state in step with the events the
 * adapter passes in. onBindViewHolder picks the first header view model for the row's position and
 * keeps it. onInstallEvent and onAppEntityChanged can then edit that model's AppDownloadComb in
 * place and redraw the view. Events for any other package name are ignored, and until a header
 * with download info has been bound, both event methods do nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.adapter;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.AppDetailsHeadView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class AppDetailHeaderHolder extends b {

    AppDetailHeaderVM headerVM;
    private EvaluateModel pageVM;

    /**
     * Called with the header view model whenever the header view reports a change, so the page can
     * react to it.
     */
    public interface Listener {
        void onHeaderChanged(AppDetailHeaderVM headerVM);
    }

    /**
     * The head view is built in code rather than inflated. Its own listener is relayed to the
     * given Listener through Conditions.consumeIfNonNull.
     */
    public AppDetailHeaderHolder(ViewGroup parent, EvaluateModel model, Listener listener) {
        super(new AppDetailsHeadView(parent.getContext()));
        this.pageVM = model;
        ((AppDetailsHeadView) itemView).setListener(headerVM -> Conditions.consumeIfNonNull(listener, li -> li.onHeaderChanged(headerVM)));
    }

    /**
     * 根据安装、卸载事件刷新Header栏
     *
     */
    public void onInstallEvent(CarpoEvent event) {
        if (this.headerVM != null && this.headerVM.getDownloadInfoComb() != null) {
            AppDownloadComb appDownloadComb = this.headerVM.getDownloadInfoComb().getAppDownloadComb();
            if (appDownloadComb.getPackageName().equals(event.getPackageName())) {
                // Only INSTALL and UPDATE events change the status here. For example, an UPDATE
                // that ends in FAILURE clears the installing flag and sets the status back to
                // DOWNLOAD_COMPLETED. Any other event type for this package still reaches the
                // rebind below.
                if (event.getEventType() == EmCarpoEventType.INSTALL || event.getEventType() == EmCarpoEventType.UPDATE) {
                    switch (event.getResultType()) {
                        case WAITING:
                            appDownloadComb.setInstallWaiting(true);
                            appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALL_WAITING);
                            break;
                        case START:
                            appDownloadComb.setInstalling(true);
                            appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALLING);
                            break;
                        case CANCEL:
                            appDownloadComb.setInstalling(false);
                            appDownloadComb.setEmAppStatusType(EmAppStatusType.DOWNLOAD_COMPLETED);
                            break;
                        case FAILURE:
                            appDownloadComb.setInstalling(false);
                            appDownloadComb.setEmAppStatusType(EmAppStatusType.DOWNLOAD_COMPLETED);
                            break;
                        case SUCCESS:
                            appDownloadComb.setEmAppStatusType(EmAppStatusType.INSTALLED_RUN);
                            appDownloadComb.appStatus = RankApp.AppStatus.installed;
                            break;
                    }
                }
                ((AppDetailsHeadView) itemView).bindViewModel(headerVM);
            }
            // A successful UNINSTALL for this package is handled after the rebind above. The
            // status returns to DOWNLOAD_IDEL and appStatus to notInstalled, and only the download
            // part of the view is refreshed.
            if (event.getResultType() == EmCarpoEventResultType.SUCCESS
                    && appDownloadComb.getPackageName().equals(event.getPackageName())) {
                if (event.getEventType() == EmCarpoEventType.UNINSTALL) {
                    String currentStatus = "state :" + event.getResultType() + " current :" + event.getEventType() + " appName: " + headerVM.getModel().getAppName() + " packName :" + event.getPackageName();
                    appDownloadComb.setEmAppStatusType(EmAppStatusType.DOWNLOAD_IDEL);
                    appDownloadComb.appStatus = RankApp.AppStatus.notInstalled;
                    ((AppDetailsHeadView) itemView).updateDownloadInfo(headerVM);
                }
            }
        }
    }

    /**
     * 下载状态变化时刷新 AppDetailView
     *
     */
    public void onAppEntityChanged(DownloadAppEntity appEntity) {
        // The new entity replaces the one held by the matching AppDownloadComb. Only the download
        // info of the view is redrawn, not the whole header.
        if (this.headerVM != null) {
            if (this.headerVM.getDownloadInfoComb() != null) {
                AppDownloadComb appDownloadComb = this.headerVM.getDownloadInfoComb().getAppDownloadComb();
                if (appDownloadComb.getPackageName().equals(appEntity.getPackageName())) {
                    appDownloadComb.setAppEntity(appEntity);
                    ((AppDetailsHeadView) itemView).updateDownloadInfo(headerVM);
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        DetailFeedViewModel pageVM = this.pageVM.getItemSafe(item.getSourcePosition());
        if (pageVM == null) {
            return;
        }
        // The AppDetailHeaderVM constructor is passed as the factory for header entries; only the
        // first entry is used.
        List<AppDetailHeaderVM> t = pageVM.getViewModels(AppDetailHeader.class, AppDetailHeaderVM::new);
        if (CollectionUtils.isEmpty(t)) {
            return;
        }
        AppDetailHeaderVM headerVM = t.get(0);
        if (headerVM == null) {
            return;
        }
        // Stored only after every check passes, so an empty or missing entry leaves the previous
        // header and its event handling in place.
        this.headerVM = headerVM;
        ((AppDetailsHeadView) itemView).bindViewModel(headerVM);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }
}
