/*
 * Forwards settings-dialog callbacks to MainActivity: it reloads the app row, opens the wallpaper
 * screen, restarts the clock, or shows or hides the signal-source icon.
 */
package com.ralrerix.launcher.home;

import android.view.View;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivity;

class MainSettingListener implements SettingDialog.SettingDialogCallback {
    final MainActivity activity;

    MainSettingListener(MainActivity activity) {
        this.activity = activity;
    }

    /** A hidden or shown app leaves or joins the app row. */
    @Override
    public void onSettingsChanged() {
        activity.setEditMode(false);
        activity.loadBottomRow();
    }

    @Override
    public void onWallpaperClick() {
        // The wallpaper screen is started with the activity as its context.
        WallpaperActivity.start(activity);
    }

    @Override
    public void onSystemLauncherChanged(boolean showWallpaper) {

    }

    @Override
    public void onLocationChanged() {
        activity.homePresenter.startClock();
    }

    @Override
    public void onSignalSourceChanged(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden icon gives up its layout space.
        activity.binding.signalSourceIv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
