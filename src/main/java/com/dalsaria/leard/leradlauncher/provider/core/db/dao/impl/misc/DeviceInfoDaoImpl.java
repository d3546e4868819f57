/*
 * Binds BaseDao to the DeviceInfo model under the DeviceInfoDao contract, adding nothing beyond
 * the inherited generic methods.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.misc;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;

public class DeviceInfoDaoImpl extends BaseDao<DeviceInfo> implements DeviceInfoDao {

    public DeviceInfoDaoImpl() {
        super(DeviceInfo.class);
    }

}
