/*
 * Saves and deletes UserOrder rows one at a time through BaseDao, under the LocalPrefs contract.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public class UserOrderDaoImpl extends BaseDao<UserOrder> implements LocalPrefs {

    public UserOrderDaoImpl() {
        super(UserOrder.class);
    }

    @Override
    public Boolean deleteOrders(UserOrder... orders) throws Exception {
        for (UserOrder order : orders) {
            super.delete(order);
        }
        // True comes back whenever no exception escapes, including for an empty argument list; a
        // failure is thrown mid-loop after the earlier orders were already processed.
        return true;
    }

    @Override
    public Boolean saveOrders(UserOrder... orders) throws Exception {
        for (UserOrder order : orders) {
            super.insertOrUpdate(order);
        }
        return true;
    }

}
