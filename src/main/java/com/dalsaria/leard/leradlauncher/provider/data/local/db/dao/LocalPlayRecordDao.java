package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.LocalPlayRecord;

public interface LocalPlayRecordDao extends CrudDao<LocalPlayRecord> {
}
