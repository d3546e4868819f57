/*
 * Reads ImpressionApp rows through BaseDao, offering a lookup of the rows linked to one app id.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.wangjie.rapidorm.c.e.a.Where;

import java.util.List;

public class ImpressionAppDaoImpl extends BaseDao<ImpressionApp> implements ImpressionAppDao {

    public ImpressionAppDaoImpl() {
        super(ImpressionApp.class);
    }

    @Override
    public List<ImpressionApp> getImpressionsByAppId(int id) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<ImpressionApp> query = queryBuilder();
        // Matches on the appid column, so the result holds every impression row recorded for that
        // app.
        query.setWhere(Where.eq("appid", id));
        return query.query();
    }
}
