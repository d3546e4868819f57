/*
 * Binds BaseDao to the LocalPlayRecord model under the LocalPlayRecordDao contract; all reads and
 * writes come from the inherited generic methods.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;

public class LocalPlayRecordDaoImpl extends BaseDao<LocalPlayRecord> implements LocalPlayRecordDao {

    public LocalPlayRecordDaoImpl() {
        super(LocalPlayRecord.class);
    }

}
