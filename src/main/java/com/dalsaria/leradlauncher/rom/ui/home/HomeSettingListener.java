/*
 * Routes settings dialog callbacks into HomeActivity. They open the wallpaper screen, show or hide
 * the signal source view, re-enter move mode after dismissal, and forward location requests to the
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.view.View;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivity;

class HomeSettingListener implements SettingDialog.SettingListener {
    final HomeActivity homeActivity;

    HomeSettingListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onWallpaperRequested() {
        WallpaperActivity.start(homeActivity);
    }

    @Override
    public void onSignalSourceToggled(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        homeActivity.binding.signalSourceView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDialogDismissed() {
        // Runs on every dismissal, whatever was chosen in the dialog.
        homeActivity.setMoveMode(true);
    }

    @Override
    public void onLocationRequested() {
        homeActivity.presenter.requestLocation();
    }

    /**
     * Has no effect here.
     */
    @Override
    public void onSettingToggled(boolean enabled) {

    }
}
