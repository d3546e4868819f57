/*
 * Receives app entity events from the detail activity's EventBus stream after the activity has
 * merged each entity into its download combs, then pushes the activity's current combs to the
 * header adapter, but only if one exists.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class AppInstallObserver extends RxRequestHelper<AppEntityHolder>.BaseSubscriber<AppEntityHolder> {

    final MediaDetailActivity activity;

    AppInstallObserver(MediaDetailActivity activity, RxRequestHelper requestHelper) {
        requestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(AppEntityHolder appEntityHolder) {
        if (activity.headerPresenter != null) {
            activity.headerPresenter.setDownloadCombs(activity.appDownloadCombs);
        }
    }
}
