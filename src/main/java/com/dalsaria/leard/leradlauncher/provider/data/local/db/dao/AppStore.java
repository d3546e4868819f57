package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;

public interface AppStore extends CrudDao<MineApp> {
    void updateUsedState(String packageName, boolean state) throws Exception;

    void updateTime(String packageName, long updateTime) throws Exception;

    void deleteByPackageName(String packageName) throws Exception;

    MineApp findOrCreate(String packageName) throws Exception;
}
