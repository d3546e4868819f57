package com.dalsaria.leradlauncher.rom.bll.component;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leard.leradlauncher.provider.inject.module.file.FileStoreFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.file.FileStoreModule;
import com.dalsaria.leard.leradlauncher.provider.inject.module.prefs.PrefsFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.prefs.PrefsModule;
import com.dalsaria.leradlauncher.rom.bll.module.DataAccessModule;
import com.dalsaria.leradlauncher.rom.bll.module.ProvideAppConfigLoaderFactory;
import com.dalsaria.leradlauncher.rom.bll.module.ProvideEmptyMarkerFactory;
import com.dalsaria.leradlauncher.rom.bll.module.ProvideFastUploadFileDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.module.ProvideScreensaverDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsService;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsStoreInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The app-scope component, wired by hand as Dagger would: each object is made once, on first use,
 * from DataAccessModule, PrefsModule and FileStoreModule.
 */
public final class ProviderComponentImpl implements ProviderComponent {
    private final Provider<SpWrapper> prefs;
    private final Provider<FastUploadFileDao> fastUploadFileDao;
    private final Provider<AppConfigLoader> appConfigLoader;
    private final Provider<EmptyMarker> emptyMarker;
    private final Provider<ScreensaverDao> screensaverDao;
    private final Provider<FileStore> fileStore;

    private ProviderComponentImpl(Builder builder) {
        prefs = DoubleCheck.provider(PrefsFactory.create(new PrefsModule()));
        fastUploadFileDao = DoubleCheck.provider(ProvideFastUploadFileDaoFactory.create(builder.module));
        appConfigLoader = DoubleCheck.provider(ProvideAppConfigLoaderFactory.create(builder.module));
        emptyMarker = DoubleCheck.provider(ProvideEmptyMarkerFactory.create(builder.module));
        screensaverDao = DoubleCheck.provider(ProvideScreensaverDaoFactory.create(builder.module));
        fileStore = DoubleCheck.provider(FileStoreFactory.create(new FileStoreModule()));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SpWrapper getPrefs() {
        return prefs.get();
    }

    @Override
    public FastUploadFileDao getCache() {
        return fastUploadFileDao.get();
    }

    @Override
    public AppConfigLoader getLocalStore() {
        return appConfigLoader.get();
    }

    @Override
    public EmptyMarker getRepository() {
        return emptyMarker.get();
    }

    @Override
    public void inject(ScreensaverRepository screensaverRepository) {
        ScreensaverRepositoryInjector.setStorage(screensaverRepository, fileStore.get());
        ScreensaverRepositoryInjector.setFileDataSource(screensaverRepository, screensaverDao.get());
    }

    @Override
    public void inject(SettingsService settingsService) {
        SettingsStoreInjector.injectStore(settingsService, appConfigLoader.get());
        SettingsStoreInjector.injectListener(settingsService, emptyMarker.get());
        SettingsStoreInjector.injectPrefs(settingsService, prefs.get());
    }

    public static final class Builder {
        private DataAccessModule module;

        private Builder() {
        }

        public Builder setModule(DataAccessModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ProviderComponent build() {
            if (module == null) {
                module = new DataAccessModule();
            }
            return new ProviderComponentImpl(this);
        }
    }
}
