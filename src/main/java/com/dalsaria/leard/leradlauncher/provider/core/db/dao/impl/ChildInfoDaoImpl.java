/*
 * Keeps the child-mode settings as one row whose key column is set to "1" by every write and query
 * here, so each call targets the same record. Writes go through insertOrUpdate and then have the
 * current user reset its child info, while a read stores a default row if none exists yet.
 * updateChildInfo reads that row first so the caller cannot change launcher mode or play time
 * limit.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.wangjie.rapidorm.c.e.a.Where;

/**
 * 儿童模式信息
 */


public class ChildInfoDaoImpl extends BaseDao<ChildInfo> implements ChildInfoDao {

    public ChildInfoDaoImpl() {
        super(ChildInfo.class);
    }

    @Override
    public void saveChildInfo(ChildInfo info) throws Exception {
        // Forcing the key to "1" makes insertOrUpdate target the single settings row rather than
        // adding another.
        info.setKey("1");
        super.insertOrUpdate(info);
        UserUtil.getCurrentUser().resetChildInfo();
        String log = "insertChildInfo3:" + info;
    }

    @Override
    public void insertChildInfo(ChildInfo info) throws Exception {
        info.setKey("1");
        super.insertOrUpdate(info);
        UserUtil.getCurrentUser().resetChildInfo();
        String log = "insertChildInfo1:" + info;
    }

    @Override
    public ChildInfo getChildInfo() throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<ChildInfo> query = queryBuilder();
        query.setWhere(Where.eq("key", "1"));
        ChildInfo info = query.queryFirst();
        String log = "queryChildInfo:" + info;
        if (info == null) {
            // On first access the shared default ChildInfo.CHILD_INFO is stored and that same
            // object is returned.
            info = ChildInfo.CHILD_INFO;
            insert(info);
        }
        return info;
    }

    @Override
    public void updateChildInfo(ChildInfo info) throws Exception {
        info.setKey("1");
        // This read may itself insert the default row, so an update on an empty table first
        // creates the record and then overwrites it.
        ChildInfo childInfo = getChildInfo();
        info.setLauncherMode(childInfo.getLauncherMode());
        info.setPlayLimitTime(childInfo.getPlayLimitTime());
        super.insertOrUpdate(info);
        UserUtil.getCurrentUser().resetChildInfo();
        String log = "insertChildInfo:" + info;
    }
}
