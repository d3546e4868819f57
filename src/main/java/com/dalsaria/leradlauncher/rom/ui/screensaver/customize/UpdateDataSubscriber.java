/*
 * Handles data-change events by showing a toast with the number of pictures added, if any, then
 * emptying the activity's adapter and asking the presenter to load the wallpapers again.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;

class UpdateDataSubscriber extends RxRequestHelper<UpdataChangeDataEvent>.BaseSubscriber<UpdataChangeDataEvent> {

    final CustomizeScreensaverActivity activity;

    UpdateDataSubscriber(CustomizeScreensaverActivity activity, RxRequestHelper observable) {
        observable.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UpdataChangeDataEvent updataChangeDataEvent) {
        // For example, addNum 3 shows a toast containing 3, while 0 or less skips the toast.
        if (updataChangeDataEvent.addNum > 0) {
            activity.showToast("从 我的U盘 添加了" + updataChangeDataEvent.addNum + "张图片");
        }
        // The clear and reload run in both branches, so a refresh happens even when nothing was
        // added.
        activity.adapter.clearItems();
        activity.presenter.loadWallpapers();
    }
}
