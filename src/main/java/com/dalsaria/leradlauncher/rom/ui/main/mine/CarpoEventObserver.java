/*
 * Last stage of the install-event stream: dispatches each event by its type to the activity, where
 * an install loads one new item, an uninstall removes the item, and an update marks it as run. By
 * the time events reach here, the activity's filters have already kept only successful, valid
 * events while the grid is non-empty.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class CarpoEventObserver extends RxRequestHelper<CarpoEvent>.BaseSubscriber<CarpoEvent> {

    final MineAppActivity activity;

    CarpoEventObserver(MineAppActivity activity, RxRequestHelper<CarpoEvent> helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(CarpoEvent event) {
        // Event types other than these three match no case and cause no action.
        switch (event.getEventType()) {
            case INSTALL:
                // Only the package name is passed for installs, because the presenter loads the
                // whole item itself.
                activity.onAppInstalled(event.getPackageName());
                String s = CarpoEventObserver.class.getName() + "--------------安装";
                break;
            case UNINSTALL:
                activity.onAppUninstalled(event);
                s = CarpoEventObserver.class.getName() + "--------------卸载";
                break;
            case UPDATE:
                activity.onAppUpdated(event);
                s = CarpoEventObserver.class.getName() + "--------------更新";
                break;
        }
    }
}
