/*
 * Wraps two BaseDao bulk operations for SystemPack rows: clearing the whole table and inserting a
 * list of packs. Calling clearAll before insertPacks leaves the table holding only the new list.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.SystemPackDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;

import java.util.List;

public class SystemPackDaoImpl extends BaseDao<SystemPack> implements SystemPackDao {


    public SystemPackDaoImpl() {
        super(SystemPack.class);
    }

    @Override
    public void clearAll() throws Exception {
        super.deleteAll();
    }

    @Override
    public void insertPacks(List<SystemPack> packs) throws Exception {
        super.insertAll(packs);
    }

}
