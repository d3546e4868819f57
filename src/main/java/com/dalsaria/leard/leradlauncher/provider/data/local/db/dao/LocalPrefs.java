package com.dalsaria.leard.leradlauncher.provider.data.local.db.dao;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public interface LocalPrefs extends CrudDao<UserOrder> {
    Boolean deleteOrders(UserOrder... orders) throws Exception;

    Boolean saveOrders(UserOrder... orders) throws Exception;
}
