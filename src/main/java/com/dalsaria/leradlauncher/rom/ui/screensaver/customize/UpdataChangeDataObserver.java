/*
 * Bus subscriber for data-change events. When the event reports added images it shows a toast with
 * the count. In every case it then clears the activity's adapter and reloads through the
 * presenter, so the grid stays empty while the reload runs and is then refilled by showImages.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;

class UpdataChangeDataObserver extends RxRequestHelper<UpdataChangeDataEvent>.BaseSubscriber<UpdataChangeDataEvent> {
    final CustomizeScreensaverActivity activity;

    UpdataChangeDataObserver(CustomizeScreensaverActivity customizeScreensaverActivity, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.activity = customizeScreensaverActivity;
    }

    @Override
    public void doNext(UpdataChangeDataEvent updataChangeDataEvent) {
        if (updataChangeDataEvent.addNum > 0) {
            activity.showToast("从 我的U盘 添加了" + updataChangeDataEvent.addNum + "张图片");
        }
        activity.adapter.clearItems();
        activity.presenter.loadWallpapers();
    }

}
