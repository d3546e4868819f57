/*
 * Removes the shortcut of an uninstalled app from the home rows. It receives bare package names,
 * already narrowed to successful uninstall events in HomeActivity.registerEvents, and asks the
 * presenter to drop the matching shortcut. It then refreshes whichever row adapter the presenter's
 * callback names.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.ui.home.shortcut.ShortcutAdapter;

class CarpoUninstallListener extends RxRequestHelper<CarpoEvent>.BaseSubscriber<String> {

    final HomeActivity homeActivity;

    CarpoUninstallListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void doNext(String packageName) {
        homeActivity.presenter.removeUninstalledShortcut(packageName, (list, firstRow) -> {
            ShortcutAdapter adapter;
            // The flag from the presenter picks the row whose list changed, which need not be the
            // row the user is currently on.
            if (firstRow) {
                adapter = homeActivity.firstRowAdapter;
            } else {
                adapter = homeActivity.secondRowAdapter;
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        });
    }

}
