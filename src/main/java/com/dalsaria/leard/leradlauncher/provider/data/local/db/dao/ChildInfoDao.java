package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

public interface ChildInfoDao extends CrudDao<ChildInfo> {
    void saveChildInfo(ChildInfo info) throws Exception;

    void insertChildInfo(ChildInfo info) throws Exception;

    ChildInfo getChildInfo() throws Exception;

    void updateChildInfo(ChildInfo info) throws Exception;
}
