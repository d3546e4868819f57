/*
 * Subscriber that, on each change event, toasts the added count when it is positive, then empties
 * the activity's adapter and has its presenter reload wallpapers.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;

class UpdataChangeEventObserver extends RxRequestHelper<UpdataChangeDataEvent>.BaseSubscriber<UpdataChangeDataEvent> {

    final WallpaperActivity activity;

    UpdataChangeEventObserver(WallpaperActivity activity, RxRequestHelper helper) {
        // The base subscriber is an inner class of RxRequestHelper, so it must be bound to a
        // helper instance.
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UpdataChangeDataEvent updataChangeDataEvent) {
        if (updataChangeDataEvent.addNum > 0) {
            activity.showToast("从 我的U盘 添加了" + updataChangeDataEvent.addNum + "张图片");
        }
        activity.adapter.clearItems();
        activity.presenter.refreshWallpapers();
    }
}
