package com.dalsaria.leradlauncher.rom.bll.component;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsService;

/**
 * App-scope data access: what lives as long as the application, whoever the user is. The
 * user-scope AppComponent depends on it.
 */
public interface ProviderComponent {
    SpWrapper getPrefs();

    FastUploadFileDao getCache();

    AppConfigLoader getLocalStore();

    EmptyMarker getRepository();

    void inject(ScreensaverRepository screensaverRepository);

    void inject(SettingsService settingsService);
}
