package com.dalsaria.leradlauncher.rom.di.component;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.state.LauncherState;

/**
 * The application-level graph (ProviderModule): settings, screensaver store, fast-upload records
 * and the launcher's state, one of each for the life of the application.
 */
public interface RomComponent {
    SettingsApi settingsApi();

    ScreensaverStore screensaverStore();

    FastUploadApi fileUploadRecorder();

    LauncherState getLauncherState();
}
