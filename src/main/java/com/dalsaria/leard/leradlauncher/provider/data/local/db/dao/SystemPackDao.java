package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import java.util.List;

public interface SystemPackDao extends CrudDao<SystemPack> {
    void clearAll() throws Exception;

    void insertPacks(List<SystemPack> packs) throws Exception;
}
