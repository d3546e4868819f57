package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import java.util.List;

public interface ImpressionAppDao extends CrudDao<ImpressionApp> {
    List<ImpressionApp> getImpressionsByAppId(int id) throws Exception;
}
