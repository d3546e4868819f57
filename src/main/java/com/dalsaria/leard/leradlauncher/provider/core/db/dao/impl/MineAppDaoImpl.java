/*
 * Manages app rows keyed by package name: setting the used-after-update flag and update time,
 * deleting by package, and making sure a row exists. Each operation builds a BaseDao query, update
 * or delete filtered on the packageName column, so every row sharing that package name is
 * affected.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.wangjie.rapidorm.c.e.a.UpdateBuilder;
import com.wangjie.rapidorm.c.e.a.Where;

/**
 * 我的应用
 */

public class MineAppDaoImpl extends BaseDao<MineApp> implements AppStore {

    public MineAppDaoImpl() {
        super(MineApp.class);
    }

    @Override
    public void updateUsedState(String packageName, boolean state) throws Exception {
        UpdateBuilder<MineApp> updater = updateBuilder();
        updater.setWhere(Where.eq("packageName", packageName));
        // Only the isUsedAfterUpdate column changes; the other columns of matching rows stay as
        // stored.
        updater.setValue("isUsedAfterUpdate", state);
        updater.update();
        String log = "更新应用数据库应用" + packageName + "使用状况" + state;
    }

    @Override
    public void updateTime(String packageName, long updateTime) throws Exception {
        UpdateBuilder<MineApp> updater = updateBuilder();
        updater.setWhere(Where.eq("packageName", packageName));
        // The value is written exactly as given; no unit conversion happens here.
        updater.setValue("updateTime", updateTime);
        updater.update();
    }

    @Override
    public void deleteByPackageName(String packageName) throws Exception {
        com.wangjie.rapidorm.c.e.a.DeleteBuilder<MineApp> del = deleteBuilder();
        del.setWhere(Where.eq("packageName", packageName));
        del.delete();
    }

    /**
     * 不存在时插入一条新记录，但本次仍返回 null
     */
    @Override
    public MineApp findOrCreate(String packageName) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<MineApp> query = queryBuilder();
        query.setWhere(Where.eq("packageName", packageName));
        MineApp app = query.queryFirst();
        if (app == null) {
            // The new row carries only the package name, and every other field keeps MineApp's
            // default values.
            MineApp newApp = new MineApp();
            newApp.setPackageName(packageName);
            insert(newApp);
        }
        return app;
    }
}
