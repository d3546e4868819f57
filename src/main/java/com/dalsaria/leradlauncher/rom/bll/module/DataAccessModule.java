/*
 * Creates the objects the app-scope component draws on: an app config loader, two DAO
 * implementations and an empty marker.
 */
package com.dalsaria.leradlauncher.rom.bll.module;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.FastUploadFileDaoImpl;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.ScreensaverDaoImpl;

public class DataAccessModule {

    /**
     * Each provide method builds a new object on every call and keeps no reference, so any sharing
     * has to come from the caller.
     */
    public AppConfigLoader provideAppConfigLoader(){
        return new AppConfigLoader();
    }

    public FastUploadFileDao provideFastUploadFileDao() {
        return new FastUploadFileDaoImpl();
    }

    public ScreensaverDao provideScreensaverDao() {
        return new ScreensaverDaoImpl();
    }

    public EmptyMarker provideEmptyMarker() {
        return new EmptyMarker();
    }

}
