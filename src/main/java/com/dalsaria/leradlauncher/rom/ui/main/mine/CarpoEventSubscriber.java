/*
 * Receives package events from an RxRequestHelper stream and forwards each one to MineAppActivity,
 * choosing the activity method by event type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class CarpoEventSubscriber extends RxRequestHelper<CarpoEvent>.BaseSubscriber<CarpoEvent> {
    MineAppActivity outer;
    CarpoEventSubscriber(MineAppActivity outer, RxRequestHelper<CarpoEvent> observable) {
        // BaseSubscriber is an inner class of RxRequestHelper, so the constructor must be bound to
        // an enclosing helper instance with this qualified super call.
        observable.super();
        this.outer=outer;
    }

    @Override
    public void doNext(CarpoEvent carpoEvent) {
        // Install passes only the package name, while update and uninstall pass the whole event.
        // Event types not listed do nothing, and a null event type makes the switch throw
        // NullPointerException.
        switch (carpoEvent.getEventType()) {
            case INSTALL:
                outer.onAppInstalled(carpoEvent.getPackageName());
                // 安装
                String tag = CarpoEventSubscriber.class.getName() + "--------------安装";
                break;
            case UPDATE:
                outer.onAppUpdated(carpoEvent);
                // 更新
                String updateTag = CarpoEventSubscriber.class.getName() + "--------------更新";
                break;
            case UNINSTALL:
                outer.onAppUninstalled(carpoEvent);
                // 卸载
                String uninstallTag = CarpoEventSubscriber.class.getName() + "--------------卸载";
                break;
        }
    }
}
