/*
 * Binds the generic BaseDao to the AppUpdate model and exposes it as the AppUpdateDao contract,
 * adding no queries of its own.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.AppUpdate;

public class AppUpdateDaoImpl extends BaseDao<AppUpdate> implements AppUpdateDao {

    public AppUpdateDaoImpl() {
        super(AppUpdate.class);
    }

}
