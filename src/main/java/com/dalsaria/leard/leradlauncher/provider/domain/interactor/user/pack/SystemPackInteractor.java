package com.dalsaria.leard.leradlauncher.provider.domain.interactor.user.pack;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.SystemPackDao;

import java.util.List;

/**
 * Keeps the system packs that the server last listed for this device in the provider database.
 */
public class SystemPackInteractor {
    private final SystemPackDao systemPackDao;

    public SystemPackInteractor(SystemPackDao systemPackDao) {
        this.systemPackDao = systemPackDao;
    }

    public void clearPacks() throws Exception {
        systemPackDao.clearAll();
    }

    public void savePacks(List<SystemPack> packs) throws Exception {
        systemPackDao.insertPacks(packs);
    }
}
